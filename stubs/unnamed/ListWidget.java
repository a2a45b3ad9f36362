// Stand-in for the game's ListWidget: only the members the sources use.
package unnamed;

public class ListWidget {
    public Minecraft client;

    public void updateLayout() {
    }

    public boolean isSelected(int index) {
        return false;
    }

    public void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    public void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
    }

    public int getSize() {
        return 0;
    }

    public void handleMouseInput() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public ListWidget(net.minecraft.client.Minecraft p0, int p1, int p2, int p3, int p4, int p5) {
    }
}
