// Stand-in for the game's ColorUtil: only the members the sources use.
package unnamed;

public class ColorUtil {
    public static float[] tint(TextureIds textureId, float[] colors) {
        return null;
    }

    public static int blend(double p0, double p1) {
        return 0;
    }

    public static int rgbFromFloats(float p0, float p1, float p2) {
        return 0;
    }
}
