/*
 * A block with a horizontal facing and a powered flag, both packed into metadata: the facing index
 * in the low two bits and powered as the value 4. When powered it gives full weak redstone power
 * and adds a raised stub to its collision shape. Collision gathering changes the block's
 * instance-wide bounds and then restores them through setDefaultBounds, so those calls must stay
 * in that order. Placement sets the facing from the placer, and no item is returned as a drop.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class PoweredBlock extends Block {
   private static final String __OBFID = "";
   /**
    * Facing property limited to the horizontal plane; its index occupies meta bits 0 and 1.
    */
   public static final PropertyDirection EMPTY_LABEL = PropertyDirection.create(BlockStrings.decodeString(""), Direction.Plane.HORIZONTAL);
   public static final PropertyBool POWERED;

   @Override
   public int getMetaFromState(BlockState state) {
      int meta = 0;
      // Example: horizontal index 2 and powered gives 2 | 4 = 6, and getStateFromMeta(6) recovers
      // 6 & 3 = 2 and 6 & 4 != 0; this relies on the index fitting in two bits.
      meta |= ((Direction)state.getValue(EMPTY_LABEL)).getHorizontalIndex();
      if ((Boolean)state.getValue(POWERED)) {
         meta |= 4;
      }

      return meta;
   }

   @Override
   public BlockStateContainer createBlockState() {
      return new BlockStateContainer(this, EMPTY_LABEL, POWERED);
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public int getWeakPower(World source, BlockPos pos) {
      // The side is not considered: any powered state returns 15 and an unpowered one returns 0.
      return (Boolean)source.getBlockState(pos).getValue(POWERED) ? 15 : 0;
   }

   @Override
   public Item getItemDropped(BlockState state, Random random, int fortune) {
      return null;
   }

   @Override
   public void addCollisionBoxesToList(World source, BlockPos pos, BlockState blockState, AxisAlignedBB mask, List list, Entity entity) {
      // The base box spans the full footprint up to 0.8125, which is 13/16 of the height.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8125F, 1.0F);
      super.addCollisionBoxesToList(source, pos, blockState, mask, list, entity);
      // When powered, a centred box 6/16 wide (5/16 to 11/16) is added from 0.8125 to the top.
      if ((Boolean)source.getBlockState(pos).getValue(POWERED)) {
         this.setBlockBounds(0.3125F, 0.8125F, 0.3125F, 0.6875F, 1.0F, 0.6875F);
         super.addCollisionBoxesToList(source, pos, blockState, mask, list, entity);
      }

      // Bounds are shared instance state, so they are reset to the base shape here; without this
      // the stub bounds would remain for later queries.
      this.setDefaultBounds();
   }

   static {
      POWERED = PropertyBool.create(PowerStrings.decodeString(""));
   }

   public PoweredBlock() {
      super(Material.weight);
      try {
         this.setDefaultState(this.blockState.getBaseState().withProperty(EMPTY_LABEL, Direction.DEFAULT_KEY).withProperty(POWERED, false));
         // refuses to construct once the built-in expiry date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(BlockStrings.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

	@Override
	public boolean isFullCube() {
		return true;
	}
	@Override
	public BlockState getStateFromMeta(int meta){
	      // Only bits 0 to 2 are read, so higher bits are ignored: meta 12 decodes the same as
	      // meta 4.
	      return this.getBaseState().withProperty(POWERED, (meta & 4) != 0).withProperty(EMPTY_LABEL, Direction.fromHorizontalIndex(meta & 3));
	   }
	@Override
	public BlockState onBlockPlaced(World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, EntityLiving placer) {
	      // The block faces back toward the placer, opposite the direction the placer looks, and
	      // always starts unpowered.
	      return this.getBaseState().withProperty(EMPTY_LABEL, placer.getHorizontalFacing().getOpposite()).withProperty(POWERED, false);
	   }
	@Override
	public void setDefaultBounds(){
	      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8125F, 1.0F);
	   }

   // throws any Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
