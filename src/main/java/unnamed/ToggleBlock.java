/*
 * Defines a block that faces one of four horizontal directions and is backed by a FurnaceEntity
 * tile entity. The enabled flag separates a particle-emitting variant from a plain one. Facing is
 * the only state property, stored in metadata as its index and set opposite to the placer.
 * setPowered switches the block at a position between Blocks.ACTIVE and Blocks.IDLE and reattaches
 * the same tile entity afterwards, while the static updating flag stops breakBlock from spilling
 * the inventory during the swap. Construction throws after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ToggleBlock extends BaseBlock {
    private static final String emptyString = "";
    // Set while the block is being swapped so breakBlock keeps the contents.
    private static boolean updating;
    /**
     * Only read by randomDisplayTick to decide whether smoke and flame are shown.
     */
    private final boolean enabled;
    /**
     * Single property shared by all instances, limited to the horizontal facings.
     */
    public static final PropertyEnum stateKey = PropertyEnum.create(NameCipher.unscrambleName(emptyString), Facing.Plane.HORIZONTAL);

    @Override
    public boolean isOpaqueCube() {
        return true;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.MODEL;
    }

    @Override
    public void onBlockPlacedBy(World world, BlockPos pos, BlockState state, EntityLiving placer, ItemStack stack) {
        // Opposite of the placer's facing, so the front points back at the player who placed it.
        Facing facing = placer.getHorizontalFacing().getOpposite();
        BlockState blockState = state.withProperty(stateKey, facing);
        world.setBlockState(pos, blockState, 2);
        // The stack's display name is copied only when the stack is named and the tile entity at
        // pos is a FurnaceEntity.
        if (stack.hasDisplayName()) {
            TileEntity tileEntity = world.getTileEntity(pos);
            if (tileEntity instanceof FurnaceEntity) {
                ((FurnaceEntity) tileEntity).setCustomName(stack.getDisplayName());
            }
        }
    }

    public static void setPowered(boolean powered, World world, BlockPos pos) {
        BlockState blockState = world.getBlockState(pos);
        // Read before the swap so this same object can be put back at pos after the block changes.
        TileEntity tileEntity = world.getTileEntity(pos);
        // Must be set before setBlockState, because replacing the block calls breakBlock, which
        // would otherwise drop the inventory.
        updating = true;
        if (powered) {
            // The current facing is carried over into the new block's default state.
            world.setBlockState(pos, Blocks.ACTIVE.getDefaultState().withProperty(stateKey, blockState.getValue(stateKey)), 3);
            world.setBlockState(pos, Blocks.ACTIVE.getDefaultState().withProperty(stateKey, blockState.getValue(stateKey)), 3);
        } else {
            world.setBlockState(pos, Blocks.IDLE.getDefaultState().withProperty(stateKey, blockState.getValue(stateKey)), 3);
            world.setBlockState(pos, Blocks.IDLE.getDefaultState().withProperty(stateKey, blockState.getValue(stateKey)), 3);
        }
        updating = false;
        // If no tile entity existed, nothing is restored.
        if (tileEntity != null) {
            tileEntity.markDirty();
            world.setTileEntity(pos, tileEntity);
        }
    }

    @Override
    public void breakBlock(World world, BlockPos pos, BlockState state) {
        // While setPowered is swapping blocks, contents are kept; on a real break they are dropped
        // and neighbours notified.
        if (!updating) {
            TileEntity tileEntity = world.getTileEntity(pos);
            if (tileEntity instanceof FurnaceEntity) {
                InventoryHelper.dropContents(world, pos, (FurnaceEntity) tileEntity);
                world.notifyNeighbors(pos, this);
            }
        }
        super.breakBlock(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, Facing side, float x, float y, float z) {
        // The client side reports the click as handled without opening anything; only the server
        // opens the GUI.
        if (world.isRemote) {
            return true;
        }
        TileEntity tileEntity = world.getTileEntity(pos);
        if (tileEntity instanceof FurnaceEntity) {
            player.displayGUI((FurnaceEntity) tileEntity);
        }
        // Returns true in every case, including when no FurnaceEntity is present.
        return true;
    }

    @Override
    public BlockState getStateFromMeta(int num) {
        Facing facing = Facing.byIndex(num);
        // Metadata can hold up or down, which the property cannot store, so those become NORTH;
        // getMetaFromState writes only horizontal indices back.
        if (facing.getAxis() == Facing.Axis.Y) {
            facing = Facing.NORTH;
        }
        return this.getDefaultState().withProperty(stateKey, facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Facing) state.getValue(stateKey)).getIndex();
    }

    @Override
    public ItemDrop getItemDrop(BlockState state, Random random, int fortune) {
        return ItemDrop.create(Blocks.IDLE);
    }

    @Override
    public int getComparatorInput(World world, BlockPos pos) {
        // The comparator level is computed by ComparatorLogic from the tile entity at pos.
        return ComparatorLogic.getSignal(world.getTileEntity(pos));
    }

    /**
     * Reorients the block: if the block it faces is a conductor and the one behind is not, facing
     * flips. Example: facing NORTH, north neighbour a conductor, south neighbour not, gives SOUTH;
     * any other case keeps the facing.
     */
    private void updateSignal(World world, BlockPos pos, BlockState state) {
        World world2;
        // Runs only on the server; the client keeps its state until the update arrives.
        if (!world.isRemote) {
            Block northBlock = world.getBlockState(pos.north()).getBlock();
            Block southBlock = world.getBlockState(pos.south()).getBlock();
            Block westBlock = world.getBlockState(pos.west()).getBlock();
            Block eastBlock = world.getBlockState(pos.east()).getBlock();
            Facing facing = (Facing) state.getValue(stateKey);
            if (facing == Facing.NORTH && northBlock.isConductor() && !southBlock.isConductor()) {
                facing = Facing.SOUTH;
                world2 = world;
            } else if (facing == Facing.SOUTH && southBlock.isConductor() && !northBlock.isConductor()) {
                facing = Facing.NORTH;
                world2 = world;
            } else if (facing == Facing.WEST && westBlock.isConductor() && !eastBlock.isConductor()) {
                facing = Facing.EAST;
                world2 = world;
            } else {
                world2 = world;
                if (facing == Facing.EAST && eastBlock.isConductor()) {
                    world2 = world;
                    if (!westBlock.isConductor()) {
                        facing = Facing.WEST;
                        world2 = world;
                    }
                }
            }
            // The state is written even when the facing did not change.
            world2.setBlockState(pos, state.withProperty(stateKey, facing), 2);
        }
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState state) {
        // Every neighbour change re-runs the orientation check.
        this.updateSignal(world, pos, state);
    }

    @Override
    public BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, stateKey);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new FurnaceEntity();
    }

    @Override
    public BlockState getStateForPlacement(World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ, int meta, EntityLiving placer) {
        // Same rule as onBlockPlacedBy: the front faces the placer.
        return this.getDefaultState().withProperty(stateKey, placer.getHorizontalFacing().getOpposite());
    }

    @Override
    public void randomDisplayTick(World world, BlockPos pos, BlockState state, Random random) {
        // The plain variant shows no particles.
        if (this.enabled) {
            Facing enumFacing = (Facing) state.getValue(stateKey);
            double d0 = (double)pos.getX() + 0.5;
            // Height is random within the lower 6/16 of the block.
            double d1 = (double)pos.getY() + random.nextDouble() * 6.0 / 16.0;
            double d2 = (double)pos.getZ() + 0.5;
            // 0.52 is just past the block's half-width of 0.5, so particles appear slightly
            // outside the front face.
            double d3 = 0.52;
            // Random spread of -0.3 up to 0.3 along the face.
            double d4 = random.nextDouble() * 0.6 - 0.3;
            // The offset d3 is applied toward the facing side, on x for WEST/EAST and on z for
            // NORTH/SOUTH, with the spread on the other axis.
            switch (enumFacing) {
                case WEST: {
                    if (0 != 0) {
                        return;
                    }
                    world.spawnParticle(ParticleType.SMOKE, d0 - d3, d1, d2 + d4, 0.0, 0.0, 0.0);
                    world.spawnParticle(ParticleType.FLAME, d0 - d3, d1, d2 + d4, 0.0, 0.0, 0.0);
                    return;
                }
                case EAST: {
                    world.spawnParticle(ParticleType.SMOKE, d0 + d3, d1, d2 + d4, 0.0, 0.0, 0.0);
                    world.spawnParticle(ParticleType.FLAME, d0 + d3, d1, d2 + d4, 0.0, 0.0, 0.0);
                    return;
                }
                case NORTH: {
                    world.spawnParticle(ParticleType.SMOKE, d0 + d4, d1, d2 - d3, 0.0, 0.0, 0.0);
                    world.spawnParticle(ParticleType.FLAME, d0 + d4, d1, d2 - d3, 0.0, 0.0, 0.0);
                    return;
                }
                case SOUTH: {
                    world.spawnParticle(ParticleType.SMOKE, d0 + d4, d1, d2 + d3, 0.0, 0.0, 0.0);
                    world.spawnParticle(ParticleType.FLAME, d0 + d4, d1, d2 + d3, 0.0, 0.0, 0.0);
                    return;
                }
            }
        }
    }

    @Override
    public BlockState withRotation(BlockState state) {
        // Gives the default state with SOUTH facing; the passed state is not read.
        return this.getDefaultState().withProperty(stateKey, Facing.SOUTH);
    }

    public ToggleBlock(boolean enabled) {
        super(Material.ROCK);
        try {
            // Default facing is NORTH.
            this.setDefaultState(this.stateContainer.firstState().withProperty(stateKey, Facing.NORTH));
            this.enabled = enabled;
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            if (date2.after(date)) {
                throw new Throwable(MessageCipher.unscrambleMessage(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ItemDrop getPickBlock(World world, BlockPos pos) {
        // Picking either variant gives the idle block, matching getItemDrop.
        return ItemDrop.create(Blocks.IDLE);
    }

    /**
     * The erased cast rethrows any Throwable unchanged, so constructor failures surface without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
