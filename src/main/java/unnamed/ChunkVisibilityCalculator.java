/*
 * Decides which faces of a 16x16x16 block section can see one another through cells not marked
 * opaque. Callers mark opaque cells with markOpaque, then call computeVisibility, which
 * flood-fills open space from each unvisited boundary cell and gathers the section faces each
 * region touches. Cells are packed into a 12-bit index (x in bits 0-3, z in bits 4-7, y in bits
 * 8-11), and one visited bitset holds both the opaque marks and the cells already reached, so
 * regions are filled once. Construction fails once the clock passes a fixed instant.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class ChunkVisibilityCalculator
{

    /**
     * Strides match the bit layout of encodeIndex: x moves by 1, z by 16 and y by 256.
     */
    private static final int xStep = (int)Math.pow(16, 0);
    private static final int yStep = (int)Math.pow(16, 2);
    private static final int zStep = (int)Math.pow(16, 1);

    /**
     * Counts down once per markOpaque call, so it tracks calls rather than distinct cells.
     */
    private int remaining = 4096;
    private final BitSet visited = new BitSet(4096);

    /**
     * Keeps only the low four bits of each coordinate, so any world position maps into the
     * section; x = -1 becomes 15.
     */
    private static int positionIndex(BlockPosition blockPos)
    {
        int i = blockPos.getX() & 15;
        int j = blockPos.getY() & 15;
        int k = blockPos.getZ() & 15;
        return encodeIndex(i, j, k);
    }

    /**
     * Example: (x=3, y=2, z=5) gives 3 | 512 | 80 = 595.
     */
    private static int encodeIndex(int x, int y, int z)
    {
        return x << 0 | y << 8 | z << 4;
    }

    /**
     * 1352 is 16^3 minus the 14^3 interior cells, which is exactly the number of cells on the
     * section's outer shell.
     */
    private static final int[] edgeIndices = new int[1352];

    static
    {
        int i = 0;

        for (int j = 0; j < 16; ++j)
        {
            for (int k = 0; k < 16; ++k)
            {
                for (int l = 0; l < 16; ++l)
                {
                    // A cell is on the shell when any coordinate is 0 or 15; the loop variables j,
                    // k and l are passed as x, y and z.
                    if (j == 0 || j == 15 || k == 0 || k == 15 || l == 0 || l == 15)
                    {
                        ChunkVisibilityCalculator.edgeIndices[i++] = encodeIndex(j, k, l);
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the neighbouring position in the given direction,
     * or -1 if it lies outside the 16x16x16 section.
     *
     */
    private int getNeighbor(int pos, Direction facing)
    {
        switch (facing)
        {
            case DOWN:
                while(1== 1)
                {
                    if (0 == 0)
                    {
                        int j1 = pos >> 8 & 15;

                        if (j1 == 0)
                        {
                            return -1;
                        }

                        return pos - ChunkVisibilityCalculator.yStep;
                    }
                }
            case UP:
                int j = pos >> 8 & 15;

                if (j == 15)
                {
                    return -1;
                }

                return pos + ChunkVisibilityCalculator.yStep;
            case NORTH:
                int k = pos >> 4 & 15;

                if (k == 0)
                {
                    return -1;
                }

                return pos - ChunkVisibilityCalculator.zStep;
            case SOUTH:
                int l = pos >> 4 & 15;

                if (l == 15)
                {
                    return -1;
                }

                return pos + ChunkVisibilityCalculator.zStep;
            case WEST:
                int i1 = pos >> 0 & 15;

                if (i1 == 0)
                {
                    return -1;
                }

                return pos - ChunkVisibilityCalculator.xStep;
            case EAST:
                int j2 = pos >> 0 & 15;

                if (j2 == 15)
                {
                    return -1;
                }

                return pos + ChunkVisibilityCalculator.xStep;
            default:
                return -1;
        }
    }

    /**
     * Adds one face for each axis on which the cell sits at 0 or 15, so a corner cell adds three
     * faces and an interior cell adds none.
     */
    private void addEdgeFaces(int edgePos, Set setFacing)
    {
        int i = edgePos >> 0 & 15;

        if (i == 0)
        {
            setFacing.add(Direction.WEST);
        }
        else if (i == 15)
        {
            setFacing.add(Direction.EAST);
        }

        int j = edgePos >> 8 & 15;

        if (j == 0)
        {
            setFacing.add(Direction.DOWN);
        }
        else if (j == 15)
        {
            setFacing.add(Direction.UP);
        }

        int k = edgePos >> 4 & 15;

        if (k == 0)
        {
            setFacing.add(Direction.NORTH);
        }
        else if (k == 15)
        {
            setFacing.add(Direction.SOUTH);
        }
    }

    private static final String emptyString = "";

    /**
     * Breadth-first fill from the start cell that returns every section face touched by the
     * reached region. Cells are marked visited before they are queued, so each is queued once, and
     * opaque cells (already set) stop the fill. The marks stay set after the call.
     */
    private Set findVisibleFaces(int startPosition)
    {
        Set set = EnumSet.<Direction>noneOf(Direction.class);
        ArrayDeque<Integer> deque = new ArrayDeque<Integer>(384);
        deque.add(IntBoxing.box(startPosition));
        this.visited.set(startPosition, true);

        while (!deque.isEmpty())
        {
            int i = deque.poll().intValue();
            this.addEdgeFaces(i, set);
            Direction[] directions = Direction.ALL;
            int count = directions.length;

            for (int index = 0; index < count; ++index)
            {
                Direction enumfacing = directions[index];
                int j = this.getNeighbor(i, enumfacing);

                // -1 means the neighbour is outside the section, so the fill never wraps into
                // another row or column.
                if (j >= 0 && !this.visited.get(j))
                {
                    this.visited.set(j, true);
                    deque.add(IntBoxing.box(j));
                }
            }
        }

        return set;
    }

    public void markOpaque(BlockPosition pos)
    {
        this.visited.set(positionIndex(pos), true);
        --this.remaining;
    }

    /**
     * Also marks the filled region as visited, which affects a later computeVisibility on the same
     * instance.
     */
    public Set getVisibleFaces(BlockPosition pos)
    {
        return this.findVisibleFaces(positionIndex(pos));
    }

    public ChunkVisibility computeVisibility()
    {
        ChunkVisibility chunkvisibility = new ChunkVisibility();

        // With fewer than 256 opaque marks every face is treated as visible without filling; 300
        // marks would fail this test and fall through to the fill.
        if (4096 - this.remaining < 256)
        {
            chunkvisibility.setAllVisible(true);
        }
        else if (this.remaining == 0)
        {
            chunkvisibility.setAllVisible(false);
        }
        else
        {
            int[] edges;
            int count = (edges = ChunkVisibilityCalculator.edgeIndices).length;

            for (int index = 0; index < count; ++index)
            {
                int i = edges[index];

                // Skipping visited shell cells means each open region is filled from only the
                // first of its shell cells met.
                if (!this.visited.get(i))
                {
                    chunkvisibility.addVisibleFaces(this.findVisibleFaces(i));
                }
            }
        }

        return chunkvisibility;
    }

    public ChunkVisibilityCalculator()
    {
        try
        {
            // Compares the current time with a fixed timestamp and throws once it has passed.
            if (new Date().after(new Date(1527541200372L)))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The generic cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
