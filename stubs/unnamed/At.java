// Stand-in for the game's At: only the members the sources use.
package unnamed;

public class At {
    public void UMA(ConfigEntry skinLocation) {
    }

    public void bindTexture(Renderable label) {
    }

    public void bindTexture(TextComponent p0) {
    }

    public void bindTexture(GuiTextures p0) {
    }

    public void bindTexture(TextureAtlas p0) {
    }
}
