/*
 * Immutable integer block coordinate with value equality, an ordering, squared distances, offsets
 * and box enumeration. Both constructors take arguments in x, z, y order, while toPos and
 * offset(dx, dy, dz) use x, y, z, so each call site must follow the order of the method it calls.
 * Every derived position is a new instance built through the int constructor, which also runs the
 * clock check.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Date;

public class BlockPosition implements Comparable {
    private static final String ALT_SUFFIX = "";
    private final int y;
    private final int x;
    private final int z;
    public static final BlockPosition ZERO;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlockPosition)) {
            return false;
        } else {
            other = (BlockPosition) other;
            if (this.getX() != ((BlockPosition) other).getX()) {
                return false;
            } else if (this.getZ() != ((BlockPosition) other).getZ()) {
                return false;
            } else if (this.getY() == ((BlockPosition) other).getY()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines all three axes that equals compares; for x 1, z 2, y 3 this is (2 + 3 * 31) *
        // 31 + 1 = 2946.
        return (this.getZ() + this.getY() * 31) * 31 + this.getX();
    }

    public BlockPosition(int x, int z, int y) {
        try {
            this.x = x;
            this.z = z;
            this.y = y;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PositionMessages.decodeString(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int compareTo(Object obj) {
        // Any argument that is not a BlockPosition throws ClassCastException.
        return this.compare((BlockPosition) obj);
    }

    /**
     * Orders by z, then y, then x: x 1, z 0, y 5 against x 9, z 0, y 2 ties on z and returns 5 - 2
     * = 3.
     */
    public int compare(BlockPosition other) {
        if (this.getZ() == other.getZ()) {
            if (this.getY() == other.getY()) {
                return this.getX() - other.getX();
            } else {
                return this.getY() - other.getY();
            }
        } else {
            return this.getZ() - other.getZ();
        }
    }

    @Override
    public String toString() {
        // Fields are added in x, z, y order, each with a label produced by decodeString.
        return Objects.toStringHelper(this).add(PositionLabels.decodeString(""), this.getX()).add(PositionMessages.decodeString(""), this.getZ()).add(PositionLabels.decodeString(""), this.getY()).toString();
    }

    public BlockPos toPos() {
        // Reorders to x, y, z for BlockPos.
        return new BlockPos(this.getX(), this.getY(), this.getZ());
    }

    public double distanceSqTo(BlockPosition other) {
        // Passes the other position in the x, z, y order that distanceSq expects.
        return this.distanceSq((double) other.getX(), (double) other.getZ(), (double) other.getY());
    }

    public BlockPosition below() {
        // y is the third constructor argument, so only y drops by one.
        return new BlockPosition(this.x, this.z, this.y - 1);
    }

    public BlockPosition offset(int dx, int dy, int dz) {
        // dz goes second because the constructor expects x, z, y; offset(1, 2, 3) on ZERO gives x
        // 1, y 2, z 3.
        return new BlockPosition(this.x + dx, this.z + dz, this.y + dy);
    }

    public BlockPosition offset(Facing facing) {
        return this.offsetBy(facing, 1);
    }

    public BlockPosition offsetBy(Facing facing, int distance) {
        // Scales the facing's unit offsets; distance 0 gives an equal new position and a negative
        // distance moves the opposite way.
        return this.offset(facing.getOffsetX() * distance, facing.getOffsetY() * distance, facing.getOffsetZ() * distance);
    }

    public static Iterable<BlockPosition> getAllInBox(BlockPosition from, BlockPosition to) {
        java.util.List<BlockPosition> list = new java.util.ArrayList<BlockPosition>();
        // Both corners are inclusive and may be given in any order; corners x 0, z 0, y 0 and x 1,
        // z 0, y 2 give 2 * 1 * 3 = 6 positions, with y changing fastest.
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); ++x) {
            for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); ++z) {
                for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); ++y) {
                    list.add(new BlockPosition(x, z, y));
                }
            }
        }
        return list;
    }

    public BlockPosition cross(BlockPosition other) {
        // Standard cross product of (x, y, z) with (ox, oy, oz), with each component placed in the
        // constructor's x, z, y slot.
        return new BlockPosition(this.getY() * other.getZ() - this.getZ() * other.getY(), this.getX() * other.getY() - this.getY() * other.getX(), this.getZ() * other.getX() - this.getX() * other.getZ());
    }

    public BlockPosition(double x, double z, double y) {
        // Each axis is converted through MathUtil.floorDoubleToIntExact before the int constructor
        // runs, so the clock check runs there and again below.
        this(MathUtil.floorDoubleToIntExact(x), MathUtil.floorDoubleToIntExact(z), MathUtil.floorDoubleToIntExact(y));

        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PositionMessages.decodeString(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public double distanceSqCenter(double dx, double dz, double dy) {
        // Measures from the block's center: block 0, 0, 0 against point 0, 0, 0 gives 0.25 * 3 =
        // 0.75.
        dx = (double) this.getX() + 0.5D - dx;
        dz = (double) this.getZ() + 0.5D - dz;
        dy = (double) this.getY() + 0.5D - dy;
        return dx * dx + dz * dz + dy * dy;
    }

    public double distanceSq(double dx, double dz, double dy) {
        // Measures from the block's minimum corner, so the same case gives 0.
        dx = (double) this.getX() - dx;
        dz = (double) this.getZ() - dz;
        dy = (double) this.getY() - dy;
        return dx * dx + dz * dz + dy * dy;
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        throw (T)throwable;
    }

    static {
        // Built through the constructor, so once the clock check throws, the class fails to
        // initialize.
        ZERO = new BlockPosition(0, 0, 0);
    }
}
