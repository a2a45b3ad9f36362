// Stand-in for the game's GuiEntryList: only the members the sources use.
package unnamed;

public class GuiEntryList {
    public static class IGuiListEntry {
    }

    public GuiEntryList(net.minecraft.client.Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
    }

    public int getSize() {
        return 0;
    }

    public boolean isSelected(int index) {
        return false;
    }

    public GuiEntryList.IGuiListEntry getEntry(int index) {
        return null;
    }

    public int getListEntryWidth() {
        return 0;
    }

    public int getScrollBarX() {
        return 0;
    }
}
