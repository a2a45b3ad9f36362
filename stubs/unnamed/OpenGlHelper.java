// Stand-in for the game's OpenGlHelper: only the members the sources use.
package unnamed;

public class OpenGlHelper {
    public static OpenGlHelper LIGHTMAP_UNIT;

    public static void setLightmap(OpenGlHelper p0, float p1, float p2) {
    }
}
