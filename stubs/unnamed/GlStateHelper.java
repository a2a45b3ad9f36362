// Stand-in for the game's GlStateHelper: only the members the sources use.
package unnamed;

public class GlStateHelper {
    public static void bindTexture(int textureId) {
    }
}
