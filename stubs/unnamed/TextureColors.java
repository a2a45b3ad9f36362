// Stand-in for the game's TextureColors: only the members the sources use.
package unnamed;

public class TextureColors {
    public static float[] getColors(TextureIds textureId) {
        return null;
    }
}
