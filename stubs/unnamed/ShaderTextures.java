// Stand-in for the game's ShaderTextures: only the members the sources use.
package unnamed;

public class ShaderTextures {
    public static TextureUploader textureManager;

    public static ResourceProvider fetchProvider(TextureUploader uploader, ResourceLocation spriteLocation) {
        return null;
    }

    public static TextureAtlasSprite lookup(TextureAtlasSprite textureatlassprite2) {
        return null;
    }

    public static Object updatingTexture;

    public static Object renderedItem;

    public static void preStitchAll(Object p0, int mipLevel, int p2, int p3, Stitcher stitcher, TextureMap p5) {
    }

    public static void uploadStitched(Object p0, int p1, int p2, Object p3, Object p4, boolean p5, boolean p6) {
    }

    public static void bindTexture(At p0, TextureAtlas p1) {
    }

    public static void visitSprite(String p0) {
    }
}
