// Stand-in for the game's GlTextureUtil: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;

public class GlTextureUtil {
    public static int[] MISSING_PIXELS;

    public static BufferedImage readImage(InputStream p0) throws java.io.IOException {
        return null;
    }

    public static void postStitch(Object p0, int mipLevel, int p2, int p3) {
    }

    public static void uploadPlain(Object p0, int p1, int p2, Object p3, Object p4, boolean p5, boolean p6) {
    }

    public static void dumpTexture(String p0, Object p1, int mipLevel, int p3, int p4) {
    }

    public static void setMip(Object p0) {
    }
}
