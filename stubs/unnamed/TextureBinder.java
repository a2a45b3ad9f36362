// Stand-in for the game's TextureBinder: only the members the sources use.
package unnamed;

public class TextureBinder {
    public void bindTexture(Identifier p0) {
    }

    public void bindTexture(ResourcePath texture) {
    }

    public void bindTexture(ResourceLocation p0) {
    }

    public PlayerModel getModel() {
        return null;
    }
}
