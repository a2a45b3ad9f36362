// Stand-in for the game's Cell: only the members the sources use.
package unnamed;

public class Cell {
    public Lock getLock() {
        return null;
    }

    public void setHeld(boolean p0) {
    }

    public CellPos getPos() {
        return null;
    }

    public void reset() {
    }

    public void setDirty(boolean p0) {
    }

    public Coord getCoord() {
        return null;
    }

    public void setCoord(Coord target) {
    }

    public BlockState getState() {
        return null;
    }
}
