// Stand-in for the game's ImageReader: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;

public class ImageReader {
    public static BufferedImage read(InputStream is) {
        return null;
    }

    public static void uploadTexture(Object p0, BufferedImage image, boolean clamp, boolean blur) {
    }
}
