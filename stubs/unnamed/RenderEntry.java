// Stand-in for the game's RenderEntry: only the members the sources use.
package unnamed;

public class RenderEntry {
    public void finish() {
    }

    public void draw(int p0) {
    }
}
