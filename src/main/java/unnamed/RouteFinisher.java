/*
 * A route step whose visit call hands itself to the router's onRouteFinished callback. Its before
 * and after hooks do nothing, and its constructor applies the same expiry check as the other
 * classes.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class RouteFinisher implements RouteStep {
   private static final String BLANK = "";

   public void accept(RouteHandler container) {
      // Passes this instance so the handler can tell which step finished.
      container.onRouteFinished(this);
   }

   @Override
   public void beforeRoute(DataBuffer map) throws IOException {
   }

   @Override
   public void afterRoute(DataBuffer map) throws IOException {
   }

   @Override
   public void visit(Router router) {
      // Throws ClassCastException if the router does not also implement RouteHandler.
      this.accept((RouteHandler)router);
   }

   public RouteFinisher() {
      try {
         // refuses to construct once a fixed expiry time has passed
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
