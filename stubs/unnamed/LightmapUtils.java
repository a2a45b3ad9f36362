// Stand-in for the game's LightmapUtils: only the members the sources use.
package unnamed;

public class LightmapUtils extends LightmapUtil {
    public static LightmapUtil BRIGHT_TEXTURE;

    public static void setLightmapTextureCoords(LightmapUtil p0, float p1, float p2) {
    }
}
