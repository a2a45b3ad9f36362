// Stand-in for the game's GuiButton: only the members the sources use.
package unnamed;

public class GuiButton extends Widget {
    public GuiButton(int p0, int p1, int p2, int min, int n2, Object p5) {
    }

    public GuiButton(int p0, Object p1, int p2, Object p3) {
    }

    public boolean enabled;

    public int id;

    public int y;

    public boolean visible;

    public int x;

    public int width;

    public int height;

    public GuiButton() {
    }

    public GuiButton(EntityRenderer entityRenderer) {
    }

    public void drawButton(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean isMouseOver(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
        return false;
    }

    public void playPressSound(SoundHandler p0) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void initArmor() {
    }

    public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public ParticleKey buttonTextures;

    public Object innerModel;

    public Object outerModel;
}
