// Stand-in for the game's TextureAtlas: only the members the sources use.
package unnamed;

public class TextureAtlas extends Texture {
    public static ResourceLocation LOCATION;

    public static TextureLocation CONNECTABLE_PREDICATE;

    public static TextureAtlas BLOCKS_TEXTURE;

    public Texture getTexture(String p0) {
        return null;
    }
}
