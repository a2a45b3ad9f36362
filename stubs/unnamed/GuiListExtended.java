// Stand-in for the game's GuiListExtended: only the members the sources use.
package unnamed;

public class GuiListExtended {
    public interface IGuiListEntry {
        public default boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
            return false;
        }

        public default void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
        }

        public default void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        }

        public default void drawOverlay(int slotIndex, int x, int y) {
        }

        public default boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            return false;
        }

        public default void mouseReleased(int slotIndex, int x, int y) {
        }

        public default void mouseUp(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        }

        public default void updatePosition(int slotIndex, int x, int y) {
        }
    }

    public boolean scrollable;

    public int listWidth;

    public int rightX;

    public int topY;

    public float scrollAmount;

    public net.minecraft.client.Minecraft minecraft;

    public int slotHeight;

    public int bottomY;

    public GuiListExtended(net.minecraft.client.Minecraft mc, int width, int height, int p3, int p4, int p5) {
    }

    public void setShowHeader(boolean p0, int p1) {
    }

    public int getSize() {
        return 0;
    }

    public GuiListExtended.IGuiListEntry getEntry(int index) {
        return null;
    }

    public int getListEntryWidth() {
        return 0;
    }

    public int getScrollBarX() {
        return 0;
    }

    public void drawHeader(int x, int y, Tessellator tessellator) {
    }

    public boolean handleMouseClick(int mouseX, int mouseY, int mouseButton) {
        return false;
    }

    public int getSlotIndexFromScreenCoords(int mouseX, int mouseY) {
        return 0;
    }
}
