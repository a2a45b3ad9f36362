/*
 * Holds one record item per block, with a boolean block property marking whether a record is
 * present. insertRecord stores a single-item copy of the given record in the block's tile entity
 * and sets the property; using the block, breaking it, or dropRecord reverse this by clearing the
 * tile entity and spawning the record as an item near the block. The property drives weak redstone
 * power and the metadata mapping, and the comparator output is derived from the stored record's
 * item id. The nested tile entity saves and loads the record through NBT.
 */
package unnamed;

import java.util.Date;

public class JukeboxBlock extends BlockContainer {
    /**
     * True while a record is stored; insertRecord sets it and the activation path clears it,
     * always with flag 2.
     */
    public static final BooleanProperty POWERED;
    private static final String EMPTY = "";

    static {
        POWERED = BooleanProperty.create(StringDecoder.decodeString(EMPTY));
    }

    @Override
    public BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, JukeboxBlock.POWERED);
    }

    @Override
    public boolean onBlockActivated(final World worldIn, final BlockPos pos, BlockState state, final EntityPlayer playerIn, final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
        // Only a powered block reacts: the record is ejected and the state set back to unpowered,
        // and true is returned; an empty jukebox returns false.
        if (state.getValue(JukeboxBlock.POWERED)) {
            this.dropRecord(worldIn, pos, state);
            state = state.withProperty(JukeboxBlock.POWERED, false);
            worldIn.setBlockState(pos, state, 2);
            return true;
        }
        return false;
    }

    @Override
    public int getWeakPower(final BlockState state) {
        // Emits weak power 1 while a record is inside and 0 otherwise.
        return state.getValue(JukeboxBlock.POWERED) ? 1 : 0;
    }

    @Override
    public BlockState getStateFromMeta(final int meta) {
        // Any positive metadata maps to powered, so 0 means empty and 1 or more means a record is
        // present.
        return this.getDefaultState().withProperty(JukeboxBlock.POWERED, meta > 0);
    }

    @Override
    public TileEntity createNewTileEntity(final World worldIn, final int meta) {
        return new TileEntityJukebox();
    }

    @Override
    public boolean hasComparatorInputOverride() {
        return true;
    }

    @Override
    public int getComparatorInputOverride(final World worldIn, final BlockPos pos) {
        final TileEntity tileentity = worldIn.getTileEntity(pos);
        if (tileentity instanceof TileEntityJukebox) {
            final ItemStack itemstack = ((TileEntityJukebox) tileentity).getRecord();
            if (itemstack != null) {
                // Gives the record's id offset from RECORD_13 plus one: RECORD_13 itself yields 1,
                // and a record two ids higher yields 3, keeping a stored record above the empty
                // value 0.
                return Item.getIdFromItem(itemstack.getItem()) + 1 - Item.getIdFromItem(Items.RECORD_13);
            }
        }
        return 0;
    }

    /**
     * Runs only on the server; the tile entity receives a new stack of count 1 with the same item
     * and metadata, so the caller's stack is not stored.
     */
    public void insertRecord(final World worldIn, final BlockPos pos, final BlockState state, final ItemStack recordStack) {
        if (!worldIn.isRemote) {
            final TileEntity tileentity = worldIn.getTileEntity(pos);
            if (tileentity instanceof TileEntityJukebox) {
                ((TileEntityJukebox) tileentity).setRecord(new ItemStack(recordStack.getItem(), 1, recordStack.getMetadata()));
                worldIn.setBlockState(pos, state.withProperty(JukeboxBlock.POWERED, true), 2);
            }
        }
    }

    @Override
    public void breakBlock(final World worldIn, final BlockPos pos, final BlockState state) {
        // The record is dropped before the superclass removes the block and its tile entity.
        this.dropRecord(worldIn, pos, state);
        super.breakBlock(worldIn, pos, state);
    }

    private void dropRecord(final World worldIn, final BlockPos pos, final BlockState state) {
        if (!worldIn.isRemote) {
            final TileEntity tileentity = worldIn.getTileEntity(pos);
            if (tileentity instanceof TileEntityJukebox) {
                final TileEntityJukebox tileentityjukebox = (TileEntityJukebox) tileentity;
                final ItemStack itemstack = tileentityjukebox.getRecord();
                if (itemstack != null) {
                    // The stored record is cleared before the item is spawned, so a second call
                    // finds null and drops nothing.
                    worldIn.playEvent(1005, pos, 0);
                    worldIn.playRecord(pos, null);
                    tileentityjukebox.setRecord(null);
                    final float f = 0.7f;
                    // Each offset is random times 0.7 plus a margin: X and Z fall in 0.15 to 0.85
                    // of the block, and Y in 0.66 to 1.36, so the item appears inside or just
                    // above it.
                    final double d0 = worldIn.random.nextFloat() * f + (1.0f - f) * 0.5;
                    final double d2 = worldIn.random.nextFloat() * f + (1.0f - f) * 0.2 + 0.6;
                    final double d3 = worldIn.random.nextFloat() * f + (1.0f - f) * 0.5;
                    final ItemStack itemstack2 = itemstack.copy();
                    final EntityItem entityitem = new EntityItem(worldIn, pos.getX() + d0, pos.getY() + d2, pos.getZ() + d3, itemstack2);
                    entityitem.setDefaultPickupDelay();
                    worldIn.spawnEntity(entityitem);
                }
            }
        }
    }

    @Override
    public int tickRate() {
        return 3;
    }

    @Override
    public void dropBlockAsItemWithChance(final World worldIn, final BlockPos pos, final BlockState state, final float chance, final int fortune) {
        if (!worldIn.isRemote) {
            // Drops happen only on the server, and the fortune argument is replaced by 0.
            super.dropBlockAsItemWithChance(worldIn, pos, state, chance, 0);
        }
    }

    public JukeboxBlock() {
        super(BlockRegistry.JUKEBOX);
        this.setDefaultState(this.blockState.getBaseState().withProperty(JukeboxBlock.POWERED, false));
        this.setSoundType(SoundTypes.WOOD);
        // Refuses to run after the expiry date
        final Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable(StringCipher.decodeString(JukeboxBlock.EMPTY)));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class TileEntityJukebox extends TileEntity
    {
        /**
         * The stored record, or null when the jukebox is empty.
         */
        private ItemStack disc;
        private static final String EMPTY_LABEL;

        static {
            EMPTY_LABEL = "";
        }

        @Override
        public void readFromNBT(final NbtTag compound) {
            super.readFromNBT(compound);
            // Tag type 10 is an NBT compound: a full saved item stack is loaded from it; otherwise
            // a positive integer under a key is read as an item id for a count-1 stack with
            // metadata 0.
            if (compound.hasKey(NbtKeyDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL), 10)) {
                this.setRecord(ItemStack.loadItemStackFromNBT(compound.getTag(TextDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL))));
            }
            else if (compound.getInt(NbtKeyDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL)) > 0) {
                this.setRecord(new ItemStack(Item.getItemById(compound.getInt(TextDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL))), 1, 0));
            }
        }

        public void setRecord(final ItemStack recordStack) {
            this.disc = recordStack;
            // Marks the tile entity dirty so the new record, or its removal, is saved.
            this.markDirty();
        }

        @Override
        public void writeToNBT(final NbtTag compound) {
            super.writeToNBT(compound);
            // An empty jukebox writes no record tag, so a later read finds no stored record.
            if (this.getRecord() != null) {
                compound.put(NbtKeyDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL), this.getRecord().writeToNBT(new NbtCompound()));
            }
        }

        public ItemStack getRecord() {
            return this.disc;
        }

        public TileEntityJukebox() {
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable(TextDecoder.decodeString(TileEntityJukebox.EMPTY_LABEL)));
            }
        }
    }
}
