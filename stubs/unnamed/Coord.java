// Stand-in for the game's Coord: only the members the sources use.
package unnamed;

public class Coord {
    public Coord(int alignedX, int baseY, int alignedZ) {
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }
}
