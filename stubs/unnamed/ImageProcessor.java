// Stand-in for the game's ImageProcessor: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;

public class ImageProcessor {
    public BufferedImage filter(BufferedImage bufferedImage) {
        return null;
    }

    public void flush() {
    }
}
