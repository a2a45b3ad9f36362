// Stand-in for the game's BlockModelShapes: only the members the sources use.
package unnamed;

public class BlockModelShapes {
    public TextureAtlasSprite getTexture(DefaultState p0) {
        return null;
    }
}
