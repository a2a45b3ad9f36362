// Stand-in for the game's GuiOptions: only the members the sources use.
package unnamed;

public class GuiOptions {
    public GuiOptions(CreativeInventoryScreen p0, Object p1) {
    }
}
