// Stand-in for the game's Direction: only the members the sources use.
package unnamed;

import java.util.List;

public enum Direction {
    NORTH, SOUTH, WEST, EAST, DOWN, UP, SIDE, DEFAULT_KEY, ALT_PREFIX, ALT_KEY, ALT_DEFAULT, NONE, POS_X, NEG_X, POS_Y, NEG_Y, POS_Z, NEG_Z, DEFAULT, maxX, minX, minY, maxZ, minZ, maxY;

    public static Direction[] ALL;

    public static class Plane extends java.util.ArrayList<Direction> {
        public static Direction.Plane HORIZONTAL;

        public Direction[] facings() {
            return null;
        }
    }

    public static class Axis {
        public static Direction.Axis green;

        public static Direction.Axis ALT_SUFFIX;

        public boolean isHorizontal() {
            return false;
        }

        public boolean isVertical() {
            return false;
        }

        public static Direction.Axis Z;

        public static Direction.Axis Y;

        public static Direction.Axis X;
    }

    public static Direction west;

    public static Direction south;

    public static Direction east;

    public static Direction north;

    public int getHorizontalIndex() {
        return 0;
    }

    public Direction.Axis getAxis() {
        return null;
    }

    public static Direction fromIndex(int meta) {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public static Direction getRandom(java.util.Random random) {
        return null;
    }

    public static ByIndex byIndex(int side) {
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

    public Direction clockwise() {
        return null;
    }

    public DirectionVector getVector() {
        return null;
    }

    public Direction getOpposite() {
        return null;
    }

    public double getXOffset() {
        return 0;
    }

    public double getZOffset() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public static int getHorizontal(int p0) {
        return 0;
    }

    public static int fromHorizontalIndex(int p0) {
        return 0;
    }

    public static int of(int a) {
        return 0;
    }

    public static Direction fromMeta(int meta) {
        return null;
    }

    public int index() {
        return 0;
    }
}
