// Stand-in for the game's ExtendedList: only the members the sources use.
package unnamed;

public class ExtendedList {
    public interface IGuiListEntry {
        public default void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        }

        public default boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            return false;
        }

        public default void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        }

        public default void mouseMoved(int slotIndex, int x, int y) {
        }
    }

    public boolean scrollable;

    public ExtendedList(net.minecraft.client.Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
    }

    public int getScrollBarX() {
        return 0;
    }

    public ExtendedList.IGuiListEntry getEntry(int index) {
        return null;
    }

    public int getSize() {
        return 0;
    }

    public int getListEntryWidth() {
        return 0;
    }
}
