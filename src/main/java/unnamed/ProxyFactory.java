/*
 * Builds a dynamic proxy for a single interface whose every call is passed to an
 * InvocationHandler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Reflection helpers. newProxy: an object of the given interface whose calls go to the handler (how the
 * WebView support library hands its boundary interfaces across class loaders).
 */
public final class ProxyFactory {

    public static Object newProxy(Class<?> boundaryInterface, InvocationHandler handler) {
        // The proxy class is defined in the interface's own class loader, so it is visible
        // wherever the interface is; equals, hashCode and toString also reach the handler.
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
