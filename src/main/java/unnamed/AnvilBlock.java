/*
 * Defines a falling anvil-style block whose state holds a horizontal facing (EMPTY_TEXT) and a
 * variant from 0 to 2 (EMPTY), packed into metadata with the facing in bits 0-1 and the variant in
 * bits 2-3. Placement takes the facing opposite the placer's and the variant from the item
 * metadata. The facing also sets the collision bounds. When json runs on a world whose weight flag
 * is false, it hands the player an Anvil interaction object. That object keeps the world and
 * position and builds a FallingAnvil container from them on each spawn call.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class AnvilBlock extends FallingBlock {

    /**
     * Limited to Direction.Plane.HORIZONTAL, so getHorizontalIndex always gives 0 to 3, which fits
     * the two low metadata bits.
     */
    public static final DirectionProperty EMPTY_TEXT = DirectionProperty.create(StringDecoder.decodeString(""), Direction.Plane.HORIZONTAL);
    private static final String BLANK = "";
    /**
     * The range 0 to 2 fits in metadata bits 2-3; this value is also the damage of the dropped
     * item.
     */
    public static final IntegerProperty EMPTY = IntegerProperty.create(Slot.decodeString(""), 0, 2);

    public static class Anvil implements InteractionObject {
        private final World world;
        private static final String ALT_PREFIX = "";
        private final BlockPos config;

        public Anvil(World world, BlockPos pos) {
            try {
                this.world = world;
                this.config = pos;
                // Refuses to construct once the current date is past a fixed cutoff.
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(StringCipher.decodeString(""));
                }
            } catch (Throwable thrown) {
                // rethrow always throws, so this throw only marks the path as ending; the caller
                // gets the original Throwable, not a wrapper.
                throw rethrow(thrown);
            }
        }
        @Override
        public boolean isOpaque() {
            return false;
        }
        @Override
        public String getName2() {
            return TextDecoder.decodeString("");
        }
        @Override
        public String getName() {
            return StringCipher.decodeString("");
        }
        @Override
        public Container spawn(PlayerInventory entity, Player vec) {
            // Each call makes a new container bound to the world and position captured at
            // construction.
            return new FallingAnvil(entity, world, config, vec);
        }
        @Override
        public TextComponent getRenderLayer() {
            // The key is the anvil's registry name followed by a decoded suffix.
            return new TranslatableText(new StringBuilder().insert(0, Blocks.anvil.getRegistryName()).append(TextDecoder.decodeString("")).toString());
        }

        // Lets a checked Throwable pass out of a constructor without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public AnvilBlock(){
        super(Material.IRON);
        try {
            // Sets the defaults, NORTH and variant 0, that getActualState and getStateFromMeta
            // build on.
            setDefaultState(this.baseState.getBlockState().withProperty(EMPTY_TEXT, Direction.NORTH).withProperty(EMPTY, 0));
            setHardness(0);
            setSoundType(SoundType.ANVIL);
            // Refuses to construct once the current date is past a fixed cutoff.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBlockAdded(FallingBlockEntity fallingBlock) {
        fallingBlock.setTicking(true);
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    @Override
    public boolean json(World world, BlockPos pos, BlockState state, Player placer, Direction facing, float hitX, float hitY, float hitZ) {
        // The Anvil is added only when world.weight is false, but true is returned either way, so
        // the interaction counts as handled in both cases.
        if (!world.weight) {
            placer.addEntity(new Anvil(world, pos));
        }
        return true;
    }

    @Override
    public boolean canPlaceBlockAt(BlockAccess world, BlockPos pos, Direction side) {
        return true;
    }

    @Override
    public BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, EMPTY_TEXT, EMPTY);
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public BlockState getActualState(BlockState state) {
        // Built from the default state, not the given one, so the result faces SOUTH with variant
        // 0.
        return this.getDefaultState().withProperty(EMPTY_TEXT, Direction.SOUTH);
    }

    @Override
    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        // Opposite of the placer's horizontal facing, so a placer facing east gets a block facing
        // west.
        Direction direction = Direction.fromIndex(placer.getHorizontalFacing().getOpposite().getIndex());
        // The variant is the item metadata shifted right by two: meta 4 gives 1 and meta 8 gives
        // 2.
        return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer).withProperty(EMPTY_TEXT, direction).withProperty(EMPTY, meta >> 2);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        int facingBits;
        int meta;
        // The shift binds tighter than the OR, so the result is index | (variant << 2); for
        // example, index 3 with variant 2 gives 3 | 8 = 11.
        return meta = (facingBits = 0 | ((Direction)state.getValue(EMPTY_TEXT)).getHorizontalIndex()) | ((Integer) state.getValue(EMPTY)).intValue() << 2;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Inverse of getMetaFromState: meta 11 gives getHorizontal(11 & 3 = 3) and variant (11 &
        // 15) >> 2 = 2.
        return this.getDefaultState().withProperty(EMPTY_TEXT, Direction.getHorizontal(meta & 3)).withProperty(EMPTY, (meta & 15) >> 2);
    }

    @Override
    public void onBreak(World world, BlockPos pos) {
        world.playEvent(1022, pos, 0);
    }

    @Override
    public void addCollisionBoxes(BlockAccess world, BlockPos pos) {
        // Along the facing's axis the block keeps its full length; the other horizontal axis loses
        // 0.125 at each edge, leaving a width of 0.75.
        if (((Direction) world.getBlockState(pos).getValue(EMPTY_TEXT)).getAxis() == Direction.Axis.Z) {
            setBlockBounds(0.0F, 0.0F, 0.125F, 1.0F, 1.0F, 0.875F);
        } else {
            setBlockBounds(0.125F, 0.0F, 0.0F, 0.875F, 1.0F, 1.0F);
        }
    }

    @Override
    public int damageDropped(BlockState state) {
        return (Integer) state.getValue(EMPTY);
    }

    @Override
    public void getSubBlocks(Item item, SoundType tab, List list) {
        // One stack for each variant value from 0 to 2.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
        list.add(new ItemStack(item, 1, 2));
    }

    // Lets a checked Throwable pass out of a constructor without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
