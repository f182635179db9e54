package unnamed;

import androidx.webkit.internal.WebViewProviderFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Creates the shared WebViewProviderFactory once, when the class loads. It fetches an invocation
 * handler, casts it to the boundary interface and wraps it in an InitialiserTask. If a class is
 * missing it uses a fallback factory. Any other reflection failure is rethrown unchecked, which
 * during static setup surfaces as an ExceptionInInitializerError.
 */
public abstract class WebViewFactoryLoader {
   public static final WebViewProviderFactory factory = createFactory();

   private static WebViewProviderFactory createFactory() {
      Object result;
      try{
         InvocationHandler handler;
         handler = ProfileStreams.fetchFactoryHandler();
         result = new InitialiserTask(6, (WebViewProviderFactoryBoundaryInterface)ProxyFactory.castToInterface(WebViewProviderFactoryBoundaryInterface.class, handler));
         return (WebViewProviderFactory) result;
      } catch(IllegalAccessException e){
         throw new RuntimeException(e);
      } catch(InvocationTargetException e){
         throw new RuntimeException(e);
      } catch(ClassNotFoundException e){
         // The provider's glue class is missing, so use the fallback factory
         result = new FallbackProviderFactory();
         return (WebViewProviderFactory) result;
      } catch(NoSuchMethodException e){
         throw new RuntimeException(e);
      }
   }
}
