// Stand-in for the game's LightmapHelper: only the members the sources use.
package unnamed;

public class LightmapHelper {
    public static LightmapHelper ATLAS;

    public static void setLightmapCoords(LightmapHelper p0, float x1, float p2) {
    }
}
