/*
 * Container block with three boolean properties packed into metadata bits 0 to 2. A right-click on
 * the server opens the SidedBlockEntity at that position, placing it from a named stack copies the
 * name to that entity, and breaking it drops the entity's inventory before the superclass removal
 * runs. Comparators read a value computed from that entity. The collision shape is a thin central
 * post plus a low base slab, and both the dropped and picked item is the brewing stand item.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class SidedBlock extends ContainerBlock {

    private static final String EMPTY_TEXT = "";
    private final Random random;
    /**
     * The array index of each property is its bit position in the metadata, so this order must
     * stay in step with getMetaFromState and getStateFromMeta.
     */
    public static final BooleanProperty[] sideSlots = new BooleanProperty[] { BooleanProperty.create(StringDecrypter.decrypt("")), BooleanProperty.create(XorStringDecoder.xorDecode("")), BooleanProperty.create(StringDecrypter.decrypt("")) };

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public void setBlockBoundsForItemRender() {
        // The base slab is 1/8 of a block tall; addCollisionBoxesToList also reuses it as the
        // second collision box.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
    }

    @Override
    public StateContainer createBlockState() {
        return new StateContainer(this, this.sideSlots[0], this.sideSlots[1], this.sideSlots[2]);
    }

    @Override
    public Item getItem(final World world, final BlockPos pos) {
        return Items.BREWING_STAND;
    }

    @Override
    public int getComparatorInputOverride(final World world, final BlockPos pos) {
        final BlockEntity blockEntity = world.getBlockEntity(pos);
        return Containers.calcRedstone(blockEntity);
    }

    public SidedBlock() {
        super(Material.IRON);
        this.random = new Random();

        try {
            // All three properties start false, which corresponds to metadata 0.
            this.setDefaultState(this.stateContainer.firstState().withProperty(sideSlots[0], false).withProperty(sideSlots[1], false).withProperty(sideSlots[2], false));
            // Refuses to construct after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(XorStringDecoder.xorDecode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        int n = 0;
        int n2 = 0;
        // Each set property sets one bit of the metadata
        while (n2 < 3) {
            if (((Boolean)state.getValue(this.sideSlots[n2]))) {
                n |= 1 << n2;
            }
            ++n2;
        }
        return n;
    }

    @Override
    public void addCollisionBoxesToList(final World world, final BlockPos pos, final BlockState state, final BoundingBox box, final List list, final Entity entity) {
        // The bounds are mutable state on the block, so each set must come before its super call:
        // first a post 1/8 wide centred at 0.5 and 0.875 tall, then the slab, which also leaves
        // the bounds at the slab afterwards.
        this.setBlockBounds(0.4375f, 0.0f, 0.4375f, 0.5625f, 0.875f, 0.5625f);
        super.addCollisionBoxesToList(world, pos, state, box, list, entity);
        this.setBlockBoundsForItemRender();
        super.addCollisionBoxesToList(world, pos, state, box, list, entity);
    }

    @Override
    public Item getItemDropped(final BlockState state, final Random rand, final int fortune) {
        return Items.BREWING_STAND;
    }

    @Override
    public boolean onBlockActivated(final World world, final BlockPos pos, final BlockState state, final Player player, final Facing side, final float hitX, final float hitY, final float hitZ) {
        // The client returns true without opening anything, so the click counts as handled on both
        // sides while the container opens only on the server.
        if (world.isRemote) {
            return true;
        }
        final BlockEntity blockEntity;
        if ((blockEntity = world.getBlockEntity(pos)) instanceof SidedBlockEntity) {
            player.openContainer((SidedBlockEntity)blockEntity);
        }
        // Returns true even when no matching entity is found, so the click is still treated as
        // handled.
        return true;
    }

    @Override
    public boolean hasComparatorInputOverride() {
        return true;
    }

    @Override
    public void randomDisplayTick(final World world, final BlockPos pos, final BlockState state, final Random rand) {
        // Smoke appears in a central column 0.2 wide, between 0.7 and 1.0 above the block's base.
        final double n = pos.getX() + 0.4f + rand.nextFloat() * 0.2f;
        final double n2 = pos.getY() + 0.7f + rand.nextFloat() * 0.3f;
        final double n3 = pos.getZ() + 0.4f + rand.nextFloat() * 0.2f;
        world.spawnParticle(ParticleType.SMOKE, n, n2, n3, 0.0, 0.0, 0.0);
    }

    @Override
    public BlockState getStateFromMeta(final int n) {
        BlockState state = this.getDefaultState();
        int n2 = 0;
        for (int i = 0; i < 3; ++i) {
            // n2 rises in step with i, so bit i sets property i; metadata 5 gives true, false,
            // true, and bits above 2 are ignored.
            state = state.withProperty(this.sideSlots[n2], (n & 1 << n2++) > 0);
        }
        return state;
    }

    @Override
    public void onBlockPlacedBy(final World world, final BlockPos pos, final BlockState state, final LivingEntity placer, final ItemStack stack) {
        final BlockEntity blockEntity;
        if (stack.hasDisplayName() && (blockEntity = world.getBlockEntity(pos)) instanceof SidedBlockEntity) {
            ((SidedBlockEntity)blockEntity).setCustomName(stack.getDisplayName());
        }
    }

    @Override
    public void breakBlock(final World world, final BlockPos pos, final BlockState state) {
        final BlockEntity blockEntity;
        if ((blockEntity = world.getBlockEntity(pos)) instanceof SidedBlockEntity) {
            // The inventory is dropped before super.breakBlock, so the entity is read before the
            // superclass handling runs.
            InventoryDropper.dropContents(world, pos, (SidedBlockEntity)blockEntity);
        }
        super.breakBlock(world, pos, state);
    }

    @Override
    public BlockEntity createNewBlockEntity(final World world, final int meta) {
        return new SidedBlockEntity();
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public RenderLayer getBlockLayer() {
        return RenderLayer.CUTOUT;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast is erased at runtime, so the thrown object reaches the caller unchanged without
        // being declared.
        throw (T)throwable;
    }
}
