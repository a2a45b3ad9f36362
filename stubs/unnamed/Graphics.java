// Stand-in for the game's Graphics: only the members the sources use.
package unnamed;

public class Graphics {
    public void drawString(String p0, int p1, int p2, int p3) {
    }
}
