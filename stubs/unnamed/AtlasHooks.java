// Stand-in for the game's AtlasHooks: only the members the sources use.
package unnamed;

public class AtlasHooks {
    public static void registerTexture(TextureMap p0) {
    }
}
