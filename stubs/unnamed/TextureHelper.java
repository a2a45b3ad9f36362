// Stand-in for the game's TextureHelper: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;

public class TextureHelper {
    public static TextureAtlasSprite PNG_FORMAT_H;

    public static TextureAtlasSprite PNG_FORMAT_I;

    public static TextureAtlasSprite PNG_FORMAT_A;

    public static TextureAtlasSprite PNG_FORMAT_B;

    public static TextureAtlasSprite PNG_FORMAT_C;

    public static TextureAtlasSprite PNG_FORMAT_D;

    public static TextureAtlasSprite PNG_FORMAT_E;

    public static TextureAtlasSprite PNG_FORMAT_F;

    public static TextureAtlasSprite PNG_FORMAT_G;

    public static BufferedImage scaleImage(BufferedImage p0, int tileWidth) {
        return null;
    }

    public static BufferedImage padImage(BufferedImage p0, int tileWidth) {
        return null;
    }

    public static boolean isPowerOfTwo(int width) {
        return false;
    }

    public static java.awt.Dimension readSize(InputStream stream, String p1) {
        return null;
    }

    public static Object getTextureFor(SparkParticle p0, Object p1) {
        return null;
    }
}
