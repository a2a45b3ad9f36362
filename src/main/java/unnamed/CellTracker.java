/*
 * Follows one entity's eye position and keeps the set of grid cells around it that are held on its
 * behalf. Each update call compares the current position with the last recorded one and, when it
 * has moved enough or its range level changed, records the new position, rechecks whether the
 * block there is air, and builds a fresh set of up to eight nearby cells. Cells found again move
 * from the old set to the new one, and whatever is left in the old set is then passed to
 * releaseCells before the sets are swapped.
 */
package unnamed;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CellTracker {
    private double lastX;
    private int lastSection;
    private double lastZ;
    private BlockPos grid;
    private long lastUpdateTime;
    private boolean visible;
    private double lastY;
    private double heightOffset;
    private Entity owner;
    private Set<CellPos> trackedCells;

    public Entity getOwner() {
        return this.owner;
    }

    public CellTracker(Entity entity) {
        try {
            this.owner = null;
            this.heightOffset = 0.0;
            // These sentinel coordinates lie far from any real position, so the first update
            // always sees a delta above the threshold and computes cells.
            this.lastX = -2.147483648E9;
            this.lastY = -2.147483648E9;
            this.lastZ = -2.147483648E9;
            this.lastSection = 0;
            this.visible = false;
            this.lastUpdateTime = 0L;
            this.trackedCells = new HashSet();
            this.grid = new BlockPos(0, 0, 0);
            this.owner = entity;
            // Eye height is cached here and added to the Y coordinate on every update.
            this.heightOffset = entity.getEyeHeight();
            // Refuses to construct after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringTable.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public double getLastZ() {
        return this.lastZ;
    }

    public double getLastY() {
        return this.lastY;
    }

    public void update(Generator generator) {
        // When throttled, updates closer than 500 ms to the last accepted one return early;
        // lastUpdateTime is only advanced in this mode.
        if (Config.isThrottled()) {
            long time = System.currentTimeMillis();
            if (time < this.lastUpdateTime + 500L) {
                return;
            }
            this.lastUpdateTime = time;
        }

        // Subtracting 0.5 on each axis centres the sample; for posX 10.7 the tracked x is 10.2.
        double x = this.owner.posX - 0.5;
        double y = this.owner.posY - 0.5 + this.heightOffset;
        double z = this.owner.posZ - 0.5;
        int section = RangeLevels.levelFor(this.owner);
        double dx = x - this.lastX;
        double dy = y - this.lastY;
        double dz = z - this.lastZ;
        double threshold = 0.1;
        // Work is done only if some axis moved more than 0.1 or the range level changed, so an
        // idle entity costs only this comparison.
        if (Math.abs(dx) > threshold || Math.abs(dy) > threshold || Math.abs(dz) > threshold || this.lastSection != section) {
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.lastSection = section;
            // Visibility defaults to false and is set true only when a world exists and the block
            // at the floored position is air.
            this.visible = false;
            World world = generator.getWorld();
            if (world != null) {
                this.grid.setOrigin(MathHelper.floorDoubleToIntExact(x), MathHelper.floorDoubleToIntExact(y), MathHelper.floorDoubleToIntExact(z));
                IBlockState state = world.getState(this.grid);
                this.visible = (state.getBlock() == Block.AIR);
            }


            Set<CellPos> cellsNew = new HashSet<CellPos>();
            // A section of 0 or below leaves cellsNew empty, so every previously tracked cell ends
            // up in releaseCells.
            if (section > 0) {
                // Picks the neighbour on the nearer side within a 16-wide span: floor 37 gives 37
                // & 0xF = 5, below 8, so NEG_X; floor 44 gives 12, so POS_X.
                Direction rightDirection = (MathHelper.floorDoubleToIntExact(x) & 0xF) >= 8 ? Direction.POS_X : Direction.NEG_X;
                Direction topDirection = (MathHelper.floorDoubleToIntExact(y) & 0xF) >= 8 ? Direction.POS_Y : Direction.NEG_Y;
                Direction forwardDirection = (MathHelper.floorDoubleToIntExact(z) & 0xF) >= 8 ? Direction.POS_Z : Direction.NEG_Z;
                // The digits in each name give the x, y and z step from this cell, so together the
                // eight form a 2x2x2 block.
                Cell cell000 = generator.getCell(new CellPos(x, y, z));
                Cell cell100 = generator.getNeighbor(cell000, rightDirection);
                Cell cell001 = generator.getNeighbor(cell000, forwardDirection);
                Cell cell101 = generator.getNeighbor(cell100, forwardDirection);
                Cell cell010 = generator.getNeighbor(cell000, topDirection);
                Cell cell110 = generator.getNeighbor(cell010, rightDirection);
                Cell cell011 = generator.getNeighbor(cell010, forwardDirection);
                Cell cell111 = generator.getNeighbor(cell110, forwardDirection);
                // Each found cell is taken out of the old set, leaving there only the cells no
                // longer near the entity.
                moveCell(cell000, this.trackedCells, cellsNew);
                moveCell(cell100, this.trackedCells, cellsNew);
                moveCell(cell001, this.trackedCells, cellsNew);
                moveCell(cell101, this.trackedCells, cellsNew);
                moveCell(cell010, this.trackedCells, cellsNew);
                moveCell(cell110, this.trackedCells, cellsNew);
                moveCell(cell011, this.trackedCells, cellsNew);
                moveCell(cell111, this.trackedCells, cellsNew);
            }

            // Must run before the swap, because it walks this.trackedCells, which at this point
            // holds only the cells dropped from the new set.
            releaseCells(generator);
            this.trackedCells = cellsNew;
        }
    }

    // Decodes from the end: chars alternate between two XOR keys.
    public static String decodeString(String src) {
        int spareKey = (3 ^ 5) << 3 ^ 5;
        int length = src.length();
        char[] chars = new char[length];
        int secondKey = 2 << 3 ^ 5;
        int index;
        int next = index = length - 1;
        int firstKey = (2 ^ 5) << 3;
        // Walks from the last index down, two characters per pass: the character at index uses
        // firstKey and the one before it uses secondKey; for length 3, positions 2 and 0 use
        // firstKey and position 1 uses secondKey.
        for (; next >= 0; next = index) {
            int pos = index;
            char c = src.charAt(pos);
            index--;
            chars[pos] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int pos2 = index;
            index--;
            chars[pos2] = (char) (src.charAt(pos2) ^ secondKey);
        }
        return new String(chars);
    }

    /**
     * A null cell is ignored, and a null set skips that step, which lets releaseCells reuse this
     * for the lock step only.
     */
    private void moveCell(Cell cell, Set<CellPos> cellsRemove, Set<CellPos> cellsAdd) {
        if (cell != null) {
            Lock lock = cell.getLock();
            if (lock != null && !lock.isHeld()) {
                cell.setHeld(true);
            }

            CellPos pos = cell.getPos();
            if (cellsRemove != null) {
                cellsRemove.remove(pos);
            }

            if (cellsAdd != null) {
                cellsAdd.add(pos);
            }
        }

    }

    public double getLastX() {
        return this.lastX;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String toString() {
        return Messages.decodeString("") + this.owner + StringTable.decodeString("") + this.heightOffset;
    }

    /**
     * For each remaining tracked position the cell is looked up again and passed to moveCell with
     * no sets, so only its lock handling runs.
     */
    public void releaseCells(Generator generator) {
        Iterator iterator = this.trackedCells.iterator();

        while (iterator.hasNext()) {
            CellPos pos = (CellPos) iterator.next();
            Cell cell = generator.getCell(pos);
            this.moveCell(cell, null, null);
        }

    }
    public double getHeightOffset() {
        return this.heightOffset;
    }

    public int getLastSection() {
        return this.lastSection;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into no check, so checked throwables escape undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
