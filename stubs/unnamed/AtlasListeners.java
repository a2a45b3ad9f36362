// Stand-in for the game's AtlasListeners: only the members the sources use.
package unnamed;

public class AtlasListeners {
    public static void registerTexture(TextureMap p0) {
    }
}
