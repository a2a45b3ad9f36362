// Stand-in for the game's CellPos: only the members the sources use.
package unnamed;

public class CellPos {
    public CellPos(double x, double y, double z) {
    }
}
