package unnamed;

import java.io.InputStream;

/**
 * A named resource source that opens streams by path and can reload.
 */
public interface ResourceLoader {
   InputStream openStream(String path);

   boolean hasResource(String path);

   void reload();

   String getName();
}
