// Stand-in for the game's TextureErrors: only the members the sources use.
package unnamed;

public class TextureErrors {
    public static void handleSpriteError(ResourceLocation spriteLocation, String p1) {
    }

    public static void handleIoError(ResourceLocation spriteLocation) {
    }
}
