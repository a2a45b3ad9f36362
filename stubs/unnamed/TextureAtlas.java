// Stand-in for the game's TextureAtlas: only the members the sources use.
package unnamed;

public class TextureAtlas extends Texture {
    public static ResourceLocation LOCATION;

    public static TextureLocation CONNECTABLE_PREDICATE;

    public static TextureAtlas BLOCKS_TEXTURE;

    public Texture getTexture(String p0) {
        return null;
    }

    public static ResourceLocation MISSING;

    public Sprite registerSprite(ResourceLocation location) {
        return null;
    }

    public void loadSprites(ResourceProvider source, AtlasCallback callback) {
    }

    public Sprite getMissingSprite() {
        return null;
    }
}
