/*
 * Abstract base for a group of SpawnChild pieces tied to a chunk, with a PositionTracker bounding
 * the group. refresh rebuilds that bound by merging every child's position. placeRandomly and
 * adjustY pick a vertical offset and translate the bound and every child by it, so they stay
 * aligned. update drops children whose tick fails. toNbt and readFromNbt save and restore the
 * chunk coordinates, bound and child list, with afterSave and readAdditional as subclass hooks.
 * position is null until refresh or readFromNbt sets it, and the placement methods need it.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public abstract class SpawnGroup {
    public LinkedList children = new LinkedList<>();
    private int chunkX;
    private int chunkZ;
    private PositionTracker position;
    private static final String EMPTY = "";

    public SpawnGroup() {
        try {
            // Refuses to run after a fixed expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.unscramble(""));
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isValid() { return true; }

    /**
     * chunkX and chunkZ are stored inside the try, so the date check runs after they are set.
     */
    public SpawnGroup(int chunkX, final int chunkZ) {
        try {
            this.chunkX = chunkX;
            this.chunkZ = chunkZ;
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.unscramble(""));
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public LinkedList getChildren() { return this.children; }

    public PositionTracker getPosition() { return this.position; }

    public void placeRandomly(final SpawnContext context, final Random random, final int min, final int height) {
        // Example: min 10, height 40 and a box height of 6 give 25 free rows, so the target base Y
        // falls in 10..34.
        final int availableSpace = height - min + 1 - this.position.getHeight();
        int offset = 1;
        if (availableSpace > 1) {
            offset = min + random.nextInt(availableSpace);
        }
        else {
            offset = min;
        }
        // Turns the absolute target Y into a relative shift from the current baseY.
        offset -= this.position.baseY;
        this.position.translate(0, offset, 0);
        for (final Object child : this.children) {
            ((SpawnChild) child).getPosition().translate(0, offset, 0);
        }
    }

    public void onAdd(final World world) {
    }

    public void afterSave(final NbtCompound nbt) {
    }

    public boolean shouldKeep(final World world) {
        return true;
    }

    public void update(final SpawnContext context, final Random random, final PositionTracker activePosition) {
        final Iterator<SpawnChild> it = this.children.iterator();
        while (it.hasNext()) {
            final SpawnChild child = it.next();
            // Because of the short-circuit, tick runs only for children that isOutOfRange reports
            // for activePosition. Those whose tick returns false are removed through the iterator.
            if (child.getPosition().isOutOfRange(activePosition) && !child.tick(context, random, activePosition)) {
                it.remove();
            }
        }
    }

    /**
     * Writes the chunk coordinates passed in, not the stored fields, and records the class name
     * from SpawnRegistry.getClassName.
     */
    public NbtCompound toNbt(final int chunkX, final int chunkZ) {
        final NbtCompound nbt = new NbtCompound();
        nbt.setString("", SpawnRegistry.getClassName(this));
        nbt.setInt(NbtKeyDecoder.unscramble(""), chunkX);
        nbt.setInt(StringDecoder.unscramble(""), chunkZ);
        nbt.setTag(NbtKeyDecoder.unscramble(""), this.position.getDataVersion());
        final NbtList childList = new NbtList();
        for (final Object child : this.children) {
            childList.add(((SpawnChild) child).getNbt());
        }
        nbt.setTag(StringDecoder.unscramble(""), childList);
        // afterSave runs last, so subclass keys are added after the base entries.
        this.afterSave(nbt);
        return nbt;
    }

    public int getChunkZ() { return this.chunkZ; }

    public void readFromNbt(final SpawnContext context, final NbtCompound nbt) {
        this.chunkX = nbt.getInt(NbtKeyDecoder.unscramble(""));
        this.chunkZ = nbt.getInt(StringDecoder.unscramble(""));
        // position is replaced only when the checked key is present; otherwise it keeps its
        // previous value.
        if (nbt.contains(NbtKeyDecoder.unscramble(""))) {
            this.position = new PositionTracker(nbt.getCompound(StringDecoder.unscramble("")));
        }
        final NbtList childList = nbt.getList(NbtKeyDecoder.unscramble(""), 10);
        for (int i = 0; i < childList.size(); ++i) {
            // Each compound in the list is rebuilt through SpawnRegistry.createRegistered and
            // appended, so children already in the list are kept.
            this.children.add(SpawnRegistry.createRegistered(childList.getCompound(i), context));
        }
        this.readAdditional(nbt);
    }

    public void readAdditional(final NbtCompound nbt) {
    }

    public void adjustY(final SpawnContext context, final Random random, final int firstY) {
        // Example: firstY 10 gives maxY 53. A box height of 20 gives minY 21, and adding
        // nextInt(32) makes the target 21..52.
        final int maxY = 63 - firstY;
        final int boxHeight = this.position.getHeight();
        int minY = boxHeight + 1;
        if (minY < maxY) {
            minY += random.nextInt(maxY - minY);
        }
        // The offset is measured from baseHeight, and the same shift is applied to the bound and
        // to every child.
        final int offset = minY - this.position.baseHeight;
        this.position.translate(0, offset, 0);
        for (final Object child : this.children) {
            ((SpawnChild) child).getPosition().translate(0, offset, 0);
        }
    }

    public void refresh() {
        // Starts from a fresh tracker each time, so the result reflects only the current children.
        this.position = PositionTracker.create();
        for (final Object child : this.children) {
            this.position.merge(((SpawnChild) child).getPosition());
        }
    }

    public int getChunkX() { return this.chunkX; }

    // XORs the characters from the last one backwards, alternating between two keys
    public static String unscramble(final String s) {
        int i = 2;
        int j = 5;
        i ^= 5;
        i <<= 4;
        i ^= j;
        final char[] ac = new char[(j = s.length())];
        final int l = 4 << 4 ^ (3 << 2 ^ 1);
        int i3 = j - 1;
        final int i2 = 5 << 4 ^ (2 << 2 ^ 1);
        while (i3 >= 0) {
            ac[i3] = (char)(s.charAt(i3) ^ i2);
            i3--;
            if (i3 < 0) {
                break;
            }
            ac[i3] = (char)(s.charAt(i3) ^ l);
            i3--;
        }
        return new String(ac);
    }

    // Throws any throwable without declaring it
    public static SpawnGroup MONSTER;

    /**
     * Base defaults that subclasses can override: no values, not hostile, not an animal, no type
     * and a cap of 0.
     */
    public static SpawnGroup[] values() {
        return new SpawnGroup[0];
    }

    public boolean isHostile() {
        return false;
    }

    public boolean isAnimal() {
        return false;
    }

    public Class getType() {
        return null;
    }

    public int getCap() {
        return 0;
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
