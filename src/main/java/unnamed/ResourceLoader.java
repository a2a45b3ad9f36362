/*
 * Declares a source of resource streams looked up by path; its static helpers here always return
 * null or 0.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceLoader {
   InputStream openStream(String path);

   boolean hasResource(String path);

   void reload();

   String getName();

   static ResourceLoader byName(String name) {
      return null;
   }

   static int getId(ResourceLoader loader) {
      return 0;
   }

   static InputStream openResource(String path) {
      return null;
   }
}
