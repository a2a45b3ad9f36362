// Stand-in for the game's PlateState: only the members the sources use.
package unnamed;

public class PlateState {
    public PlateState(AbstractBlock block) {
    }

    public PlateState(AbstractBlock block, int p1, int p2) {
    }

    public int power;
}
