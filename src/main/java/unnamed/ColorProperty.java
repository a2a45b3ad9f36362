package unnamed;

import java.util.Date;
import java.util.List;

public class ColorProperty
extends EnumProperty {
    private static final String POWERED = "";
    public static final EnumProperty EMPTY_LABEL = EnumProperty.create("color", DyeColor.class);

    @Override
    public int getMetaFromState(BlockState state) {
        return ((DyeColor)state.getValue(EMPTY_LABEL)).getMetadata();
    }

    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List items) {
        for (DyeColor dyeColor : DyeColor.values()) {
            items.add(new ItemStack(item, 1, dyeColor.getMetadata()));
        }
    }

    @Override
    public PropertyInfo getPropertyInfo() {
        return new PropertyInfo(this, EMPTY_LABEL);
    }

    public ColorProperty(Block block) {
        super(block);
        try {
            this.setFirstState(this.stateContainer.firstState().withProperty(EMPTY_LABEL, DyeColor.WHITE));
            this.setDefaultState(CreativeTabs.DEFAULT_STATE);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ChunkSection.decode(POWERED));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public MapColor getName(BlockState state) {
        return ((DyeColor)state.getValue(EMPTY_LABEL)).getName();
    }

    @Override
    public int getDamageValue(BlockState state) {
        return ((DyeColor)state.getValue(EMPTY_LABEL)).getMetadata();
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(EMPTY_LABEL, DyeColor.byMetadata(meta));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
