/*
 * Defines a partly transparent, three-quarter-height block backed by a NuzzleEntity. Activating it
 * on the server opens that entity's GUI. On each tick it scans a ring of nearby positions for
 * TARGET_BLOCK and sends particles toward the hits. A silk-touch harvest copies the tool's name
 * onto the entity.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class NuzzleEntityBlock
extends BaseBlock {
    private static final String EMPTY = "";

    @Override
    public BlockEntity createTileEntity(World world, int n) {
        // Each placed block gets its own NuzzleEntity, which onBlockActivated and harvestBlock
        // look up by position.
        return new NuzzleEntity();
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    public NuzzleEntityBlock() {
        super(Material.SOLID);
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.75f, 1.0f);
        this.setLightOpacity(0);
        this.setCreativeTab(CreativeTabs.TAB);
        // Refuses to run after a fixed expiry date.
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, EnumFacing face, float f, float f2, float f3) {
        BlockEntity blockEntity;
        // The client returns without opening anything. Every path returns true, so the activation
        // counts as handled.
        if (world.isRemote) {
            return true;
        }
        if ((blockEntity = world.getTileEntity(pos)) instanceof NuzzleEntity) {
            player.openGui((NuzzleEntity)blockEntity);
        }
        return true;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public int tickRate() {
        return 3;
    }

    @Override
    public void updateTick(World world, BlockPos blockPos, BlockState blockState, Random random) {
        super.updateTick(world, blockPos, blockState, random);
        // Scans x and z offsets from -2 to 2, at heights 0 and 1 above the block.
        int n = -2;
        while (n <= 2) {
            int n2 = -2;
            while (n2 <= 2) {
                int n3;
                // Only the outer ring of the 5x5 area is checked.
                if (n > -2 && n < 2 && n2 == -1) {
                    // For n from -1 to 1, reaching n2 = -1 jumps to 2, so with n = 0 only n2 = -2
                    // and n2 = 2 are visited.
                    n2 = 2;
                }
                // Each ring position has a 1 in 16 chance per tick of being checked.
                if (random.nextInt(16) == 0) {
                    n3 = 0;
                    while (n3 <= 1) {
                        if (world.getBlockState(blockPos.offset(n, n3, n2)).getBlock() == Blocks.TARGET_BLOCK) {
                            // The halfway point (n / 2, n2 / 2, truncated, so -2 gives -1) must be
                            // loaded; otherwise break ends the height loop for this position.
                            if (!world.isLoaded(blockPos.offset(n / 2, 0, n2 / 2))) break;
                            // The particle starts 2 blocks above the block's centre, and its
                            // velocity points at the target's offset with random jitter.
                            world.spawnParticle(ParticleTypes.creativeItems, (double)blockPos.getX() + 0.5, (double)blockPos.getY() + 2.0, (double)blockPos.getZ() + 0.5, (double)((float)n + random.nextFloat()) - 0.5, (double)((float)n3 - random.nextFloat() - 1.0f), (double)((float)n2 + random.nextFloat()) - 0.5);
                        }
                        ++n3;
                    }
                }
                ++n2;
            }
            ++n;
        }
    }

    @Override
    public void harvestBlock(World world, BlockPos blockPos, BlockState iBlockState, LivingEntity entityPlayer, ItemStack itemStack) {
        super.harvestBlock(world, blockPos, iBlockState, entityPlayer, itemStack);
        BlockEntity blockEntity;
        // The name is set only when the tool has silk touch and the tile entity is still present
        // after the super call.
        if (itemStack.hasSilkTouch() && (blockEntity = world.getTileEntity(blockPos)) instanceof NuzzleEntity) {
            ((NuzzleEntity)blockEntity).setCustomName(itemStack.getName());
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
