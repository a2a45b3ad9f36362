// Stand-in for the game's LightmapUtil: only the members the sources use.
package unnamed;

public class LightmapUtil {
    public static LightmapUtil LIGHTMAP;

    public static void setLightmap(LightmapUtil p0, float p1, float p2) {
    }

    public static LightmapUtil UNIT;

    public static void setCoords(LightmapUtil p0, float p1, float p2) {
    }
}
