// Stand-in for the game's HoverVisitor: only the members the sources use.
package unnamed;

public class HoverVisitor {
    public void onHover(TileRecord p0) {
    }
}
