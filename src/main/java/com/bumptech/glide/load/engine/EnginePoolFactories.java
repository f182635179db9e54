/*
 * Creates Glide's pooled DecodeJob and EngineJob objects from the Engine's two job factories, so
 * that code in another package can build them. Each method takes its factory as a plain Object and
 * casts it, which throws ClassCastException if the wrong factory is passed.
 */
package com.bumptech.glide.load.engine;

/**
 * The pooled-job factories of Glide's Engine, for the app's merged factory class
 * (unnamed.MultiModeAdapter), which lives outside this package and cannot reach the engine's
 * package-private types itself.
 */
public final class EnginePoolFactories {

    public static Object newDecodeJob(Object decodeJobFactory) {
        Engine.DecodeJobFactory factory = (Engine.DecodeJobFactory) decodeJobFactory;
        // The new job gets the factory's disk cache provider and pool, the same ones the engine's
        // factory was built with.
        return new DecodeJob<>(factory.diskCacheProvider, factory.pool);
    }

    public static Object newEngineJob(Object engineJobFactory) {
        Engine.EngineJobFactory factory = (Engine.EngineJobFactory) engineJobFactory;
        // All four executors and both listeners come from the factory in the order EngineJob's
        // constructor expects.
        return new EngineJob<>(factory.diskCacheExecutor, factory.sourceExecutor, factory.sourceUnlimitedExecutor,
                factory.animationExecutor, factory.engineJobListener, factory.resourceListener, factory.pool);
    }
}
