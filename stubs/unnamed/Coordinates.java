// Stand-in for the game's Coordinates: only the members the sources use.
package unnamed;

public class Coordinates extends CommandTarget {
    public Coordinates(double x, double y, double z) {
    }

    public Coordinates() {
    }

    public int blockX() {
        return 0;
    }

    public int blockY() {
        return 0;
    }

    public int blockZ() {
        return 0;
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

    public Coordinates offset(Direction face) {
        return null;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
