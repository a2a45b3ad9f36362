// Stand-in for the game's GuiLabel: only the members the sources use.
package unnamed;

public class GuiLabel {
    public void drawLabel(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
    }
}
