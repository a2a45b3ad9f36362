// Stand-in for the game's GuiPlayerInfo: only the members the sources use.
package unnamed;

public class GuiPlayerInfo {
    public GuiPlayerInfo(CreativeInventoryScreen p0, Object p1) {
    }
}
