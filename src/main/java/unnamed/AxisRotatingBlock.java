/*
 * Defines a block whose state pairs a stage property, restricted to types with metadata below 4,
 * with an axis property, and packs both into one metadata number. The stage sits in the low two
 * bits and the axis in bits 4 and 8; getMetaFromState and getStateFromMeta are inverses over that
 * layout. Dropped items, picked blocks and creative-list entries carry only the stage metadata, so
 * the axis is lost when the block becomes an item. Both the class's predicate and its constructor
 * refuse to run once the clock passes a fixed timestamp.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.List;

public class AxisRotatingBlock extends BlockBase {
    private static final String EMPTY_STRING = "";
    /**
     * Built during static initialization, so if the predicate's initializer throws, the class
     * itself fails to initialize and no instance can exist.
     */
    public static final PropertyFactory STAGE_PROPERTY = PropertyFactory.create(PropertyNames.xorDecode(""), BlockProperties.EnumType.class, new Predicate() {
        private static final String EMPTY_LABEL = "";

        {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean isAllowed(BlockProperties.EnumType type) {
            // Accepts only metadata 0 to 3, the values that fit in the two low bits used by the
            // metadata layout below.
            if (type.getMetadata() < 4) {
                return true;
            }
            return false;
        }

        @Override
        public boolean apply(Object object) {
            return this.isAllowed((BlockProperties.EnumType) object);
        }
    });

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, STAGE_PROPERTY, AXIS_PROPERTY);
    }

    public AxisRotatingBlock() {
        try {
            // The default state must be set before anything reads it; getStateFromMeta starts from
            // it.
            this.setDefaultState(this.blockState.getBaseState().withProperty(STAGE_PROPERTY, BlockProperties.EnumType.OAK).withProperty(AXIS_PROPERTY, EnumAxis.Y));
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(BlockMessages.xorDecode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getMetaFromState(BlockState block_state) {
        // The stage metadata fills bits 0 and 1; for example, stage metadata 2 on axis X gives 2 |
        // 4 = 6.
        int n = 0 | ((BlockProperties.EnumType)block_state.getValue(STAGE_PROPERTY)).getMetadata();
        // Y adds nothing, so Y states keep only the stage bits; NONE sets both axis bits, giving
        // 12.
        switch ((EnumAxis)block_state.getValue(AXIS_PROPERTY)) {
            case X: {
                n |= 4;
                break;
            }
            case Z: {
                n |= 8;
                break;
            }
            case NONE: {
                n |= 12;
            }
        }
        return n;
    }

    @Override
    public void getSubBlocks(Item item, ItemStack itemStack, List list) {
        // Adds four entries, one for each stage value the predicate admits.
        list.add(new ItemEntry(item, 1, BlockProperties.EnumType.OAK.getMetadata()));
        list.add(new ItemEntry(item, 1, BlockProperties.EnumType.SPRUCE.getMetadata()));
        list.add(new ItemEntry(item, 1, BlockProperties.EnumType.BIRCH.getMetadata()));
        list.add(new ItemEntry(item, 1, BlockProperties.EnumType.JUNGLE.getMetadata()));
    }

    @Override
    public ItemEntry createStackedBlock(BlockState block_state) {
        return new ItemEntry(Item.getItemFromBlock(this), 1, ((BlockProperties.EnumType)block_state.getValue(STAGE_PROPERTY)).getMetadata());
    }

    @Override
    public BlockState getStateFromMeta(int n) {
        // Masking with 3 keeps the stage index in 0 to 3; for the value 6, this gives stage 2.
        BlockState block_state = this.getDefaultState().withProperty(STAGE_PROPERTY, BlockProperties.EnumType.byMetadata((n & 3) % 4));
        // Continuing the example, 6 & 12 is 4, which selects X; only 12 reaches the NONE fallback
        // below.
        switch (n & 12) {
            case 0: {
                return block_state.withProperty(AXIS_PROPERTY, EnumAxis.Y);
            }
            case 4: {
                return block_state.withProperty(AXIS_PROPERTY, EnumAxis.X);
            }
            case 8: {
                return block_state.withProperty(AXIS_PROPERTY, EnumAxis.Z);
            }
        }
        return block_state.withProperty(AXIS_PROPERTY, EnumAxis.NONE);
    }

    @Override
    public int damageDropped(BlockState block_state) {
        return ((BlockProperties.EnumType)block_state.getValue(STAGE_PROPERTY)).getMetadata();
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable passes through without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
