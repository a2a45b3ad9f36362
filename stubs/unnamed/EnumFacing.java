// Stand-in for the game's EnumFacing: only the members the sources use.
package unnamed;

public class EnumFacing {
    public static class Axis {
        public static EnumFacing.Axis X;

        public static EnumFacing.Axis Z;

        public static EnumFacing.Axis Y;
    }

    public static EnumFacing UP;

    public static EnumFacing DOWN;

    public static EnumFacing NORTH;

    public static EnumFacing EAST;

    public static EnumFacing SOUTH;

    public static EnumFacing WEST;

    public static EnumFacing getHorizontal(int i) {
        return null;
    }

    public EnumFacing rotateY() {
        return null;
    }

    public EnumFacing getOpposite() {
        return null;
    }

    public float getXOffset() {
        return 0;
    }

    public float getZOffset() {
        return 0;
    }

    public int getHorizontalIndex() {
        return 0;
    }

    public static EnumFacing fromHorizontal(Facing p0) {
        return null;
    }

    public int getAxis() {
        return 0;
    }

    public static EnumFacing AIR;

    public static class Plane implements Iterable<EnumFacing> {
        public static Plane HORIZONTAL;

        public EnumFacing randomElement(java.util.Random random) {
            return null;
        }

        public java.util.Iterator<EnumFacing> iterator() {
            return null;
        }
    }
}
