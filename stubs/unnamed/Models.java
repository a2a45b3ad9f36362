// Stand-in for the game's Models: only the members the sources use.
package unnamed;

public class Models {
    public TextureAtlasSprite getTexture(Texture p0) {
        return null;
    }

    public static Model HEAD;
}
