/*
 * Combines two providers so that asking for a value first runs the chain and then returns the
 * task's value.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzaf;

/**
 * Joins the app-update component's providers: what the task provides, once the chain is set up.
 */
public final class SetProviderFactory implements zzaf {
    public final zzaf task;
    public final zzaf chain;
    public final zzaf graph;
    public final int kind;
    public final int variant;

    public SetProviderFactory(zzaf task, zzaf chain, zzaf graph, int kind, int variant) {
        this.task = task;
        this.chain = chain;
        this.graph = graph;
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public final Object zza() {
        // The chain's value is thrown away: it is called only for its effect and must run before
        // the task. If it throws, the task is never asked.
        chain.zza();
        return task.zza();
    }
}
