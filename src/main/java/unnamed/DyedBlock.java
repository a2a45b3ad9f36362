/*
 * Translucent wool block whose state carries a dye color alongside four boolean properties from
 * Block. The color's id serves as both item metadata and tint: getMetadata and getColor return it,
 * and getStateForPlacement maps metadata back through DyeColor.byId. addVariants adds one stack
 * for each dye color to the creative list. Placing or removing the block on the server notifies
 * BlockColorNotifier for that position. The constructor registers a white default state with all
 * flags false, and it throws after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

@SuppressWarnings({"deprecation", "NullableProblems", "unused"})
public class DyedBlock extends Block {
    public static final EnumProperty COLOR = EnumProperty.create("color",DyeColor.class);
    private static final String EMPTY_LABEL = "";

    @Override
    public int getMetadata(BlockState state) {
        // The cast relies on COLOR holding DyeColor values, as declared by EnumProperty.create
        // above.
        return ((DyeColor)state.getValue(COLOR)).getId();
    }


    @Override
    public BlockState getStateForPlacement(int meta) {
        return defaultBlockState().setValue(COLOR, DyeColor.byId(meta));
    }
    @Override
    public void onPlace(Level world, BlockPos pos, BlockState state) {
        // Only the server side notifies, so clients do not report the change a second time.
        if (!world.isClientSide)
            BlockColorNotifier.notifyColorChange(world, pos);
    }
    @Override
    public void addVariants(Item item, CreativeModeTab tab, List list) {
        // Each stack's metadata is the loop index i, once for every value of DyeColor.
        for(int i = 0; i < DyeColor.values().length; ++i)
            list.add(new ItemStack(item,1, i));
    }
    @Override
    public int getColor(BlockState state) {
        return ((DyeColor)state.getValue(COLOR)).getId();
    }
    @Override
    public void onRemove(Level world, BlockPos pos, BlockState state) {
        if (!world.isClientSide)
            BlockColorNotifier.notifyColorChange(world, pos);
    }
    @Override
    public StateDefinition createStateDefinition() {
        // Every property the constructor sets on the default state is listed here.
        return new StateDefinition(this, Block.FACING, Block.CONNECTABLE_PREDICATE, Block.POWERED, Block.EMPTY_TEXT,COLOR);
    }
    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.TRANSLUCENT;
    }

    public DyedBlock() {
        super(Material.WOOL, false);
        try {
            // Starts from an arbitrary state and pins every property, so the default is white with
            // all four flags false whichever state any() returns.
            this.registerDefaultState(this.stateDefinition.any().setValue(Block.FACING, false).setValue(Block.CONNECTABLE_PREDICATE, false).setValue(Block.EMPTY_TEXT, false).setValue(Block.POWERED, false).setValue(COLOR, DyeColor.WHITE));
            this.setCreativeTab(CreativeModeTab.DECORATIONS);
            // Refuses to construct after a fixed cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Passes the cut-off Throwable out of the constructor even though it is checked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
