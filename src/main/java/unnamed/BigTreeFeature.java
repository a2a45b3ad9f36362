/*
 * Grows a small tree at a position in a world: it checks that the space above is replaceable,
 * requires grass, dirt or podzol underneath, then places a rounded leaf cap, a log trunk and, when
 * enabled, vines and cocoa pods. Blocks are placed through sendClickMode, and canReplace and
 * setDirtAt come from AbstractInventoryAction. Both constructors compare the current time with a
 * fixed instant and rethrow through sneakyThrow once it has passed. tryAction returns true only
 * when the tree was placed.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BigTreeFeature extends AbstractInventoryAction
{
    /**
     * Metadata passed with Blocks.LOG for every trunk block.
     */
    private final int logMeta;
    /**
     * Minimum trunk height; tryAction adds a random 0 to 2.
     */
    private final int baseHeight;
    /**
     * Metadata passed with Blocks.LEAVES for every leaf block.
     */
    private final int leafMeta;
    private static final String CLASS_ID = "CL_00000438";
    /**
     * Turns on trunk vines, vines hanging from leaves, and cocoa pods.
     */
    private final boolean generateVines;

    /**
     * Uses defaults of height 4, log and leaf metadata 0 and no vines, so the time check runs in
     * both this constructor and the delegated one.
     */
    public BigTreeFeature(boolean notify)
    {
        this(notify, 4, 0, 0, false);
        try
        {
            // Refuses construction after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets a checked Throwable leave a constructor that declares no throws
            // clause; the throw keyword only satisfies the compiler, because sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    public BigTreeFeature(boolean notify, int baseHeight, int logMeta, int leafMeta, boolean generateVines)
    {

        super(notify);
        try
        {
            // Every catch path rethrows, so the final fields are definitely assigned whenever
            // construction succeeds.
            this.baseHeight = baseHeight;
            this.logMeta = logMeta;
            this.leafMeta = leafMeta;
            this.generateVines = generateVines;
            // Refuses construction after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Places a vine with vineMask at blockPos without checking it, then extends downward through
     * air for at most four more blocks, so a strand is one to five vines long.
     */
    private void hangVines(World world, BlockPos blockPos, int vineMask)
    {
        sendClickMode(world, blockPos, Blocks.VINE, vineMask);
        int remaining = 4;

        // The loop starts one block below, because the first vine has already been placed.
        blockPos = blockPos.down();

        for (; world.getBlockState(blockPos).getBlock().getMaterial() == Material.AIR && remaining > 0; blockPos = blockPos.down())
        {
            --remaining;
            sendClickMode(world, blockPos, Blocks.VINE, vineMask);
        }
    }

    @Override
    public boolean tryAction(World world, Random random, BlockPos blockPos)
    {
        // Trunk height lies in baseHeight to baseHeight + 2, so the default constructor gives 4 to
        // 6.
        int height = random.nextInt(3) + this.baseHeight;
        boolean canGrow = true;

        // The base needs a block below it, and the top of the checked space (height + 1 above the
        // base) must stay within 256; for example base 64 and height 5 reach 70.
        if (blockPos.getY() >= 1 && blockPos.getY() + height + 1 <= 256)
        {
            int y;
            int x;
            int z;

            for (y = blockPos.getY(); y <= blockPos.getY() + 1 + height; ++y)
            {
                byte radius = 1;

                // For base 64 and height 5, the scan radius is 0 at y 64, 1 at 65 to 67, and 2 at
                // 68 to 70, where the leaf cap goes.
                if (y == blockPos.getY())
                {
                    radius = 0;
                }

                if (y >= blockPos.getY() + 1 + height - 2)
                {
                    radius = 2;
                }

                // The canGrow conditions end the scan as soon as one blocking block is found.
                for (x = blockPos.getX() - radius; x <= blockPos.getX() + radius && canGrow; ++x)
                {
                    for (z = blockPos.getZ() - radius; z <= blockPos.getZ() + radius && canGrow; ++z)
                    {
                        // A level outside 0 to 255 also blocks growth.
                        if (y >= 0 && y < 256)
                        {
                            if (!canReplace(world.getBlockState(new BlockPos(x, y, z)).getBlock()))
                            {
                                canGrow = false;
                            }
                        }
                        else
                        {
                            canGrow = false;
                        }
                    }
                }
            }

            if (canGrow)
            {
                Block ground = world.getBlockState(blockPos.down()).getBlock();

                // This second height test is stricter than the first: base plus height plus 1 must
                // be below 256, not just at most 256.
                if ((ground == Blocks.GRASS || ground == Blocks.DIRT || ground == Blocks.PODZOL) && blockPos.getY() < 256 - height - 1)
                {
                    setDirtAt(world, blockPos.down());
                    int leafLayers = 3;
                    byte baseRadius = 0;

                    // Despite leafLayers being 3, this covers four levels, with layer running from
                    // -3 to 0. Java division truncates toward zero, so the radii come out as 2, 2,
                    // 1, 1 from the bottom up.
                    for (y = blockPos.getY() - leafLayers + height; y <= blockPos.getY() + height; ++y)
                    {
                        int layer = y - (blockPos.getY() + height);
                        int layerRadius = baseRadius + 1 - layer / 2;

                        for (x = blockPos.getX() - layerRadius; x <= blockPos.getX() + layerRadius; ++x)
                        {
                            int dx = x - blockPos.getX();

                            for (z = blockPos.getZ() - layerRadius; z <= blockPos.getZ() + layerRadius; ++z)
                            {
                                int dz = z - blockPos.getZ();

                                // Only the corners of each square are tested. On the top layer
                                // they are always skipped; on lower layers each corner is kept
                                // when nextInt(2) is nonzero. Random numbers are drawn only for
                                // corners, because of short-circuiting.
                                if (Math.abs(dx) != layerRadius || Math.abs(dz) != layerRadius || random.nextInt(2) != 0 && layer != 0)
                                {
                                    BlockPos leafPos = new BlockPos(x, y, z);
                                    Block block = world.getBlockState(leafPos).getBlock();

                                    // Only air, leaves or logs are overwritten, so solid blocks in
                                    // the cap survive.
                                    if (block.getMaterial() == Material.AIR || block.getMaterial() == Material.LEAVES || block.getMaterial() == Material.LOG)
                                    {
                                        sendClickMode(world, leafPos, Blocks.LEAVES, this.leafMeta);
                                    }
                                }
                            }
                        }
                    }

                    // The trunk fills height blocks from the base upward. Its top log sits in the
                    // third leaf layer, and the top leaf layer covers it.
                    for (int trunkY = 0; trunkY < height; ++trunkY)
                    {
                        Block block = world.getBlockState(blockPos.getUp(trunkY)).getBlock();

                        if (block.getMaterial() == Material.AIR || block.getMaterial() == Material.LEAVES || block.getMaterial() == Material.LOG)
                        {
                            sendClickMode(world, blockPos.getUp(trunkY), Blocks.LOG, this.logMeta);

                            // The bottom log gets no vines. Each side has a 2-in-3 chance, and the
                            // mask used is the one opposite the offset, so a vine at x - 1 gets
                            // EAST_MASK.
                            if (this.generateVines && trunkY > 0)
                            {
                                if (random.nextInt(3) > 0 && world.isAir(blockPos.add(-1, trunkY, 0)))
                                {
                                    sendClickMode(world, blockPos.add(-1, trunkY, 0), Blocks.VINE, TreeDirections.EAST_MASK);
                                }

                                if (random.nextInt(3) > 0 && world.isAir(blockPos.add(1, trunkY, 0)))
                                {
                                    sendClickMode(world, blockPos.add(1, trunkY, 0), Blocks.VINE, TreeDirections.WEST_MASK);
                                }

                                if (random.nextInt(3) > 0 && world.isAir(blockPos.add(0, trunkY, -1)))
                                {
                                    sendClickMode(world, blockPos.add(0, trunkY, -1), Blocks.VINE, TreeDirections.SOUTH_MASK);
                                }

                                if (random.nextInt(3) > 0 && world.isAir(blockPos.add(0, trunkY, 1)))
                                {
                                    sendClickMode(world, blockPos.add(0, trunkY, 1), Blocks.VINE, TreeDirections.NORTH_MASK);
                                }
                            }
                        }
                    }

                    if (this.generateVines)
                    {
                        // This scans the same four levels as the leaves with a radius one wider
                        // (3, 3, 2, 2), so it reaches every leaf placed above plus any leaves
                        // already in the world within that range.
                        for (y = blockPos.getY() - 3 + height; y <= blockPos.getY() + height; ++y)
                        {
                            int layer = y - (blockPos.getY() + height);
                            int layerRadius = 2 - layer / 2;

                            for (x = blockPos.getX() - layerRadius; x <= blockPos.getX() + layerRadius; ++x)
                            {
                                for (z = blockPos.getZ() - layerRadius; z <= blockPos.getZ() + layerRadius; ++z)
                                {
                                    BlockPos leafPos = new BlockPos(x, y, z);
                                    Block block = world.getBlockState(leafPos).getBlock();

                                    if (block.getMaterial() == Material.LEAVES)
                                    {
                                        BlockPos eastPos = leafPos.east();
                                        BlockPos westPos = leafPos.west();
                                        BlockPos southPos = leafPos.south();
                                        BlockPos northPos = leafPos.north();

                                        // Each air neighbour of a leaf has a 1-in-4 chance of
                                        // getting a strand whose mask is the one opposite the
                                        // offset.
                                        if (random.nextInt(4) == 0 && world.getBlockState(eastPos).getBlock().getMaterial() == Material.AIR)
                                        {
                                            this.hangVines(world, eastPos, TreeDirections.WEST_MASK);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(westPos).getBlock().getMaterial() == Material.AIR)
                                        {
                                            this.hangVines(world, westPos, TreeDirections.EAST_MASK);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(southPos).getBlock().getMaterial() == Material.AIR)
                                        {
                                            this.hangVines(world, southPos, TreeDirections.NORTH_MASK);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(northPos).getBlock().getMaterial() == Material.AIR)
                                        {
                                            this.hangVines(world, northPos, TreeDirections.SOUTH_MASK);
                                        }
                                    }
                                }
                            }
                        }

                        // Cocoa needs a 1-in-5 roll and height of at least 6, so with the default
                        // base height only the top roll of 2 qualifies.
                        if (random.nextInt(5) == 0 && height > 5)
                        {
                            for (int level = 0; level < 2; ++level)
                            {
                                for (int side = 0; side < 4; ++side)
                                {
                                    // Level 0 succeeds with chance 1 in 4 and level 1 with chance
                                    // 1 in 3. Pods go at height - 5 + level above the base, so
                                    // with height 6 that is 1 and 2 above it, and they are placed
                                    // without checking what is already there.
                                    if (random.nextInt(4 - level) == 0)
                                    {
                                        int age = random.nextInt(3);
                                        Direction facing = Direction.byIndex(side).getNormal();
                                        // The age (0 to 2) is shifted into bits 2 and 3, and the
                                        // horizontal index fills the low bits; for example age 2
                                        // and index 1 give 9.
                                        sendClickMode(world, blockPos.add(facing.getX(), height - 5 + level, facing.getZ()), Blocks.COCOA, age << 2 | Direction.byIndex(side).getHorizontalIndex());
                                    }
                                }
                            }
                        }
                    }

                    return true;
                }
                else
                {
                    // The ground is not grass, dirt or podzol, or the tree would reach too high.
                    return false;
                }
            }
            else
            {
                // Something in the checked space could not be replaced.
                return false;
            }
        }
        else
        {
            // The base is below 1, or the tree would pass the top of the world.
            return false;
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so callers need no throws clause. The
     * unchecked cast is erased at runtime, so the original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
