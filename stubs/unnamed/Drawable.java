// Stand-in for the game's Drawable: only the members the sources use.
package unnamed;

public class Drawable {
    public void drawTexturedRect(int x, int yk, int p2, int p3, int p4, int p5) {
    }
}
