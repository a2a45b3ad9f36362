// Stand-in for the game's LanScanEntry: only the members the sources use.
package unnamed;

public class LanScanEntry extends GuiEntryList.IGuiListEntry {
}
