/*
 * Item-side wrapper around one Block held in config. It places that block into the world when
 * used, and passes description, tooltip information and render type on to that block. canPlace
 * picks the target cell and runs refusal checks. It then asks the world to accept the block and
 * writes a placement state. On success it copies stored tag data into the new tile entity, plays
 * the place sound and uses up one item. checkPlacement repeats only the cell choice and the world
 * check.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ConfiguredBlock extends BaseBlock {

    private static final String POWERED = "";
    public final Block config;

    public ConfiguredBlock(Block block) {
        try {
            this.config = block;
            // Refuses to work after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(NioStartupStrings.JE(POWERED));
            }
        } catch (Throwable throwable) {
            // The throwable leaves the constructor unchecked, so construction fails with the
            // original exception.
            throw rethrow(throwable);
        }
    }

    @Override
    public ConfiguredBlock setName(String string) {
        super.setName(string);
        return this;
    }

    public Block getBlock() {
        return this.config;
    }

    @Override
    public boolean canPlace(ItemStack stack, Player player, World world, BlockPos pos, Direction side, float clickX, float clickY, float clickZ) {
        BlockState blockState = world.getBlockState(pos);
        Block block = blockState.getBlock();
        // An air cell with LEVEL below 1 keeps its position and is treated as clicked from below.
        // A non-replaceable cell moves the target one cell along the clicked side.
        if (block == Blocks.AIR && (Integer) blockState.getValue(BlockProperties.LEVEL) < 1) {
            side = Direction.DOWN;
        } else if (!block.isReplaceable(world, pos)) {
            pos = pos.offset(side);
        }
        if (stack.count == 0) {
            return false;
        }
        if (!player.canPlaceBlock(pos, side, stack)) {
            return false;
        }
        if (pos.getY() == 255 && this.config.getMaterial().isSolid()) {
            return false;
        }
        // A true result here makes canPlace return true even if setBlockState then fails. Only a
        // successful state write plays the sound and uses up an item.
        if (world.setBlock(this.config, pos, false, side, (Entity) null, stack)) {
            int meta = this.getMeta(stack.getItem());
            BlockState newBlockState = this.config.getStateForPlacement(world, pos, side, clickX, clickY, clickZ, meta, player);
            if (world.setBlockState(pos, newBlockState, 3)) {
                BlockState currBlockState = world.getBlockState(pos);
                // Re-reading the cell means the tag copy and onBlockAdded run only when it now
                // holds config.
                if (currBlockState.getBlock() == this.config) {
                    tryWriteTag(world, pos, stack);
                    this.config.onBlockAdded(world, pos, currBlockState, player, stack);
                }
                // The sound plays from the cell centre, so x 10 gives 10.5. Volume is averaged
                // toward 1, so 0.6 gives 0.8, and pitch is scaled by 0.8.
                world.playSound(pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, this.config.sound.getPlaceSound(), (this.config.sound.getVolume() + 1.0f) / 2.0f, this.config.sound.getPitch() * 0.8f);
                --stack.count;
            }
            return true;
        }
        return false;
    }

    /**
     * Needs a stack tag holding a compound-typed entry (type id 10) and an existing tile entity,
     * otherwise it returns false. The entity's state is written first, then the stack compound and
     * the three coordinates are set over it. Only when the result differs from existingTag is it
     * read back and marked dirty, returning true.
     */
    public static boolean tryWriteTag(World world, BlockPos pos, ItemStack stack) {
        TileEntity blockEntity;
        if (stack.hasTag() && stack.getTag().hasKey(WarnMessageStrings.JE(POWERED), 10) && (blockEntity = world.getTileEntity(pos)) != null) {
            NbtCompound nbt = new NbtCompound();
            NbtCompound existingTag = (NbtCompound) nbt.copy();
            blockEntity.writeToNbt(nbt);
            nbt.setTag((NbtCompound) stack.getTag().getTag(NioStartupStrings.JE(POWERED)));
            nbt.setInt(WarnMessageStrings.JE(POWERED), pos.getX());
            nbt.setInt(NioStartupStrings.JE(POWERED), pos.getY());
            nbt.setInt(WarnMessageStrings.JE(POWERED), pos.getZ());
            if (!nbt.equals(existingTag)) {
                blockEntity.readFromNbt(nbt);
                blockEntity.markDirty();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String getDescription(ItemStack itemstack) {
        return this.config.getDescription();
    }

    /**
     * Uses the same cell rule as canPlace but without the LEVEL test, so any air cell counts. No
     * stack, player or height checks run here.
     */
    public boolean checkPlacement(World world, BlockPos pos, Direction side, Player player, ItemStack item) {
        BlockState blockState = world.getBlockState(pos);
        Block block = blockState.getBlock();
        if (block == Blocks.AIR) {
            side = Direction.DOWN;
        } else if (!block.isReplaceable(world, pos)) {
            pos = pos.offset(side);
        }
        return world.setBlock(this.config, pos, false, side, (Entity) null, item);
    }

    @Override
    public String getDescription() {
        return this.config.getDescription();
    }

    @Override
    public void addInformation(BaseBlock block, RenderType renderType, List list) {
        this.config.addInformation(block, renderType, list);
    }

    @Override
    public RenderType getRenderType() {
        return (RenderType) this.config.getRenderType();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
