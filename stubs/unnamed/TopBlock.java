// Stand-in for the game's TopBlock: only the members the sources use.
package unnamed;

public class TopBlock {
    public int getHeight() {
        return 0;
    }
}
