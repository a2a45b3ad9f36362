/*
 * Contract with start and finish hooks and with methods that read metadata at an x/z position and
 * that prepare and apply resources for a level.
 */
package unnamed;

import java.io.IOException;

public interface ReloadListener {
   void onStart();

   void applyResources(Level level, ResourceMetadata metadata) throws ResourceException, IOException;

   ResourceMetadata readMeta(Level level, int x, int z) throws IOException;

   void onFinish();

   void prepareResources(Level level, ResourceMetadata metadata);
}
