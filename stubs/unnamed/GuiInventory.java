// Stand-in for the game's GuiInventory: only the members the sources use.
package unnamed;

public class GuiInventory {
    public GuiInventory(Player player) {
    }

    public static void drawEntityOnScreen(int p0, int p1, int p2, int p3, int p4, Player p5) {
    }
}
