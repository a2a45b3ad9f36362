// Stand-in for the game's SlotList: only the members the sources use.
package unnamed;

import net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________;
import java.util.List;

public class SlotList {
    public interface IGuiListEntry extends GuiListExtended.IGuiListEntry {
    }

    public int listWidth;

    public net.minecraft.client.Minecraft mc;

    public float scrollAmount;

    public long authenticated;

    public Minecraft client;

    public int width;

    public boolean isSelected(int index) {
        return false;
    }

    public int getSize() {
        return 0;
    }

    public int getScrollBarX() {
        return 0;
    }

    public void updateLayout() {
    }

    public void drawSlot(int index, int x, int y, int length, int width, int height) {
    }

    public void elementClicked(int index, boolean doubleClick, int par3, int par4) {
    }

    public void drawScreen(int mX, int mY, float particleTick) {
    }

    public void handleMouseInput() {
    }

    public void scrollBy(int p0) {
    }

    public int getContentHeight() {
        return 0;
    }

    public int getListEntryWidth() {
        return 0;
    }

    public void drawBackground() {
    }

    public void setScrollButtons(int p0, int p1) {
    }

    public void handleKeyEvent(Button button) {
    }

    public void setKeyBindings(int p0, int p1) {
    }

    public void actionPerformed(Button button) {
    }

    public SlotList(net.minecraft.client.Minecraft p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public SlotList(______________NUZZLES_______________________________________WHATSTHIS_____________________ client, int p1, int p2, int p3, int p4, int p5) {
    }

    public SlotList(Object p0) {
    }

    public void setHighlightSelected(boolean p0) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void setSlotSize(int p0, int p1) {
    }

    public void onGuiClosed() {
    }

    public SlotList(BootCertificate bootCertificate, int p1, int height, List rightEntries) {
    }

    public void setLeft(int p0) {
    }
}
