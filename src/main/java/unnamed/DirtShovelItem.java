/*
 * Right-clicking a block with this tool turns grass into farmland, coarse dirt into plain dirt,
 * and plain dirt into farmland. This only works when the block above is air and the clicked face
 * is not the bottom. onItemUse checks permission and the block, then passes the target state to
 * useTool. useTool plays the sound everywhere but changes the block and wears the stack only on
 * the server. The constructor sets a single-item stack, durability from the material and the tools
 * tab, and throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class DirtShovelItem extends Item {
    /**
     * Material passed to the constructor; it sets the durability and is what getMaterialName
     * prints.
     */
    public Item.ToolMaterial POWERED;
    private static final String EMPTY_LABEL = "";

    @Override
    public boolean onItemUse(final ItemStack player, final EntityPlayer is, final World blocks, final BlockPos pos, final EnumFacing side, final float hx, final float hy, final float hz) {
        // Permission is checked for the space in front of the clicked face, pos.offset(side), with
        // the stack passed as player, not for pos itself.
        if (!is.canPlayerEdit(pos.offset(side), side, player)) {
            return false;
        }
        BlockState blockstate;
        Block block = (blockstate = blocks.getBlockState(pos)).getBlock();
        // Clicking the bottom face, or a block with a non-air block above it, falls through to
        // return false.
        if (side != EnumFacing.DOWN && blocks.getBlockState(pos.up()).getBlock().getMaterial() == Material.AIR) {
            if (block == Blocks.GRASS) {
                return this.useTool(player, is, blocks, pos, Blocks.FARMLAND.getDefaultState());
            }
            if (block == Blocks.DIRT) {
                // The variant picks the result: coarse dirt becomes plain dirt, plain dirt becomes
                // farmland, and any other variant leaves the switch and returns false.
                final DirtBlock.DirtType dirtType = (DirtBlock.DirtType) blockstate.getValue(DirtBlock.VARIANT);
                switch (dirtType) {
                    case COARSE_DIRT: {
                        return this.useTool(player, is, blocks, pos, Blocks.DIRT.getDefaultState().withProperty(DirtBlock.VARIANT, DirtBlock.DirtType.DIRT));
                    }
                    case DIRT: {
                        while (true) {
                            if (0 == 0) {
                                return this.useTool(player, is, blocks, pos, Blocks.FARMLAND.getDefaultState());
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public DirtShovelItem(final ToolMaterial material) {
        try {
            this.POWERED = material;
            this.maxStackSize = 1;
            // Durability equals the material's use count, and each successful use costs one point
            // in useTool, so a material with 250 uses allows 250 conversions.
            this.setMaxDamage(material.getMaxUses());
            this.setCreativeTab(CreativeTabs.TOOLS);
            Date date = new Date(1527541200372L);
            // Refuses to work after a fixed cut-off date.
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            // Lets the checked Throwable leave a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    public boolean useTool(final ItemStack player, final EntityPlayer is, final World blocks, final BlockPos pos, final BlockState state) {
        // The sound is centred on the block with +0.5 on each axis. Its volume is the average of
        // the step volume and 1, so 0.6 gives 0.8, and its pitch is 0.8 times the step frequency.
        blocks.playSoundEffect((double) (pos.getX() + 0.5f), (double) (pos.getY() + 0.5f), (double) (pos.getZ() + 0.5f), state.getBlock().stepSound.getPlaceSound(), (state.getBlock().stepSound.getVolume() + 1.0f) / 2.0f, state.getBlock().stepSound.getFrequency() * 0.8f);
        // On the client only the sound happens, and true still reports the use as handled.
        if (blocks.isRemote) {
            return true;
        }
        blocks.setBlockState(pos, state);
        player.damageItem(1, is);
        return true;
    }

    public String getMaterialName() {
        return this.POWERED.toString();
    }

    @Override
    public boolean isFull3D() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
