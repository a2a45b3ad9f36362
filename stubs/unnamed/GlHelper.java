// Stand-in for the game's GlHelper: only the members the sources use.
package unnamed;

import java.nio.FloatBuffer;

public class GlHelper {
    public static void glGetFloat(int p0, FloatBuffer projectionBuffer) {
    }

    public static Object lightmapTexUnit;

    public static Object defaultTexUnit;

    public static Object lightmapUnit;

    public static void setTexParameter(GlapiParam p0, int filterMode) {
    }

    public static void setLightmapCoords(Object lightmapUnit, float p1, float p2) {
    }
}
