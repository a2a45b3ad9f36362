// Stand-in for the game's AtlasCallback: only the members the sources use.
package unnamed;

public class AtlasCallback {
    public void visit(TextureAtlas atlas) {
    }
}
