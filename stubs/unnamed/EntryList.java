// Stand-in for the game's EntryList: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;
import java.util.List;
import net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________;

public class EntryList {
    public EntryList(ServerSelectionScreen p0, net.minecraft.client.Minecraft mc, int width, int height, int p4, int p5, int p6) {
    }

    public interface IGuiListEntry extends ExtendedListWidget.IGuiListEntry {
        public default void setSelected(int slotIndex, int x, int y) {
        }

        public default boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            return false;
        }

        public default void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        }

        public default void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        }
    }

    public static class EditBoxEntry extends EntryList.GuiListEntry {
        public EditBoxEntry(int p0, Object p1, boolean p2, Predicate validator) {
        }
    }

    public static class GuiButtonEntry extends EntryList.GuiListEntry {
        public GuiButtonEntry(int p0, String p1, boolean p2, boolean p3) {
        }
    }

    public static class GuiLabelEntry extends EntryList.GuiListEntry {
        public GuiLabelEntry(int p0, Object p1, boolean p2) {
        }
    }

    public static class GuiListEntry {
    }

    public static class GuiSlideEntry extends EntryList.GuiListEntry {
        public GuiSlideEntry(int p0, String p1, boolean p2, SettingsScreen p3, float p4, float p5, int p6) {
        }

        public GuiSlideEntry(int p0, String p1, boolean p2, SettingsScreen p3, float p4, float p5, float p6) {
        }
    }

    public interface GuiResponder {
    }

    public static class GuiEntry {
        public Widget getLeftWidget() {
            return null;
        }

        public Widget getRightWidget() {
            return null;
        }
    }

    public EntryList(______________NUZZLES_______________________________________WHATSTHIS_____________________ container, int height, int width, List widgets) {
    }

    public EntryList() {
    }

    public void handleMouseRelease(int mouseX, int mouseY, int mouseButton) {
    }

    public int getSelectedIndex() {
        return 0;
    }

    public void setSelectedIndex(int p0) {
    }

    public void setEntries(ServerEntryList serverEntries) {
    }

    public void add(SkinOverlay p0) {
    }

    public ExtendedListWidget.IGuiListEntry getEntry(int entryIndex) {
        return null;
    }

    public void handleMouseInput() {
    }

    public void setServers(List servers) {
    }

    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
    }

    public int getSlotHeight() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public void setDimensions(int width, int height, int p2, int p3) {
    }

    public void drawScreen(int mouseX, int mouseY, float renderPartialTicks) {
    }

    public static EntryList createDefault() {
        return null;
    }

    public Entries getEntries() {
        return null;
    }

    public void layoutEntries() {
    }

    public static EntryList parse(String entries) {
        return null;
    }

    public EntryList.GuiEntry getRowEntry(int i) {
        return null;
    }

    public void previousRow() {
    }

    public void nextRow() {
    }

    public Widget getFocusedWidget() {
        return null;
    }

    public void handleKeyTyped(char typedChar, int keyCode) {
    }

    public int getSelectedRow() {
        return 0;
    }

    public int getRowCount() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public void markLoaded(boolean p0) {
    }

    public int getListEntryWidth() {
        return 0;
    }

    public int getScrollBarX() {
        return 0;
    }

    public EntryList(net.minecraft.client.Minecraft mc, int width, int height, int p3, int p4, int p5, SettingsScreen p6, EntryList.GuiListEntry[] controlEntries, EntryList.GuiListEntry[] leftColumnEntries, EntryList.GuiListEntry[] rightColumnEntries, EntryList.GuiListEntry[] textBoxEntries) {
    }

    public EntryList(net.minecraft.client.Minecraft mc, int width, int height, int p3, int p4, int p5) {
    }

    public void scrollBy(int p0) {
    }

    public Object getWidget(int id) {
        return null;
    }
}
