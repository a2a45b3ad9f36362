// Stand-in for the game's TextLabel: only the members the sources use.
package unnamed;

public class TextLabel extends Widget {
    public boolean enabled;

    public int y;

    public void setText(String p0) {
    }

    public void refresh() {
    }

    public void draw(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY) {
    }

    public TextLabel(FontRenderer p0, int p1, int x, int y, int p4, int p5, int p6) {
    }
}
