// Stand-in for the game's TextureLoader: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;

public class TextureLoader {
    public static void loadTexture(Object p0, BufferedImage image, boolean clamp, boolean blur, IResourceManager manager, ResourceLocation location, Object p6) {
    }
}
