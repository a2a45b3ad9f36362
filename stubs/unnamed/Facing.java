// Stand-in for the game's Facing: only the members the sources use.
package unnamed;

public enum Facing {
    NORTH, SOUTH, WEST, EAST, DOWN, UP, EMPTY, DEFAULT_SUFFIX;

    public static final Facing[] VALUES = values();

    public static class Plane {
        public static Class HORIZONTAL;
    }

    public static class Axis {
        public static int Y;
    }

    public Facing getOpposite() {
        return null;
    }

    public static Facing fromMeta(int p0) {
        return null;
    }

    public int getHorizontalIndex() {
        return 0;
    }

    public static Facing byIndex(int num) {
        return null;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public int getOffsetZ() {
        return 0;
    }

    public int getIndex() {
        return 0;
    }

    public Facing rotateY() {
        return null;
    }

    public Facing rotateYCCW() {
        return null;
    }

    public int index() {
        return 0;
    }

    public float getFrontOffsetX() {
        return 0;
    }

    public float getFrontOffsetZ() {
        return 0;
    }

    public float getFrontOffsetY() {
        return 0;
    }

    public Facing getData() {
        return null;
    }

    public int getAxis() {
        return 0;
    }
}
