// Stand-in for the game's TextureIO: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;

public class TextureIO {
    public static BufferedImage read(Object p0) throws java.io.IOException {
        return null;
    }

    public static void loadTexture(Object p0, BufferedImage img) {
    }
}
