// Stand-in for the game's ImageLoader: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;

public class ImageLoader {
    public static BufferedImage read(InputStream in) {
        return null;
    }

    public static BufferedImage readImage(InputStream p0) {
        return null;
    }
}
