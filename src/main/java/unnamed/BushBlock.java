/*
 * Defines a small, non-solid plant block that must stand on grass, dirt or farmland. Placement,
 * neighbour changes and the ticked updateWire all test the block below through canPlaceOn, and
 * checkAndDrop turns an unsupported plant into its drops and air. Both constructors throw once the
 * clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BushBlock extends Block {
    private static final String EMPTY_STRING = "";

    public BushBlock() {
        // The delegated constructor already runs the same expiry check, so this path checks twice.
        this(Material.PLANTS);
        // Refuses to construct after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public BushBlock(Material material) {
        super(material);
        setTickRandomly(true);
        float f = 0.2F;
        // With f = 0.2 the box spans 0.3 to 0.7 on x and z and rises to 0.6.
        setBlockBounds(0.5F - f, 0, 0.5F - f, 0.5F + f, (f * 3), 0.5F + f);
        setCreativeTab(CreativeTabs.TAB);
        // Refuses to construct after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public int getMapColor(BlockState state) {
        return 0;
    }

    @Override
    public BlockRenderType getRenderType() {
        return BlockRenderType.MODEL;
    }

    /**
     * Only the block directly below matters; the state argument is ignored.
     */
    public boolean canPlaceBlockAt(World world, BlockPos pos, BlockState state) {
        Block block = world.getBlockState(pos.down()).getBlock();
        return canPlaceOn(block);
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState state, Block block) {
        super.neighborChanged(world, pos, state, block);
        checkAndDrop(world, pos, state);
    }

    @Override
    public void updateWire(World world, BlockPos pos, BlockState state, Random rand) {
        checkAndDrop(world, pos, state);
    }

    public boolean canPlaceOn(Block block) {
        // Any other block below, including air or another bush, returns false.
        if (block != Blocks.GRASS && block != Blocks.DIRT && block != Blocks.FARMLAND) {
            return false;
        } else {
            return true;
        }
    }

    public void checkAndDrop(World world, BlockPos pos, BlockState state) {
        if (!canPlaceBlockAt(world, pos, state)) {
            // This runs only when support is gone, for example after the dirt below is dug out.
            spawnDrops(world, pos, state, 0);
            world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
        }
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public boolean isNormalCube() {
        return false;
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, BlockPos pos) {
        // Placement requires both the inherited check and a supported soil block below.
        if (super.canPlaceBlockOnSide(world, pos) && canPlaceOn(world.getBlockState(pos.down()).getBlock()))
            return true;
        else
            return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
