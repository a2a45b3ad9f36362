/*
 * Wooden block with a single horizontal direction property, set to face away from the entity that
 * places or harvests it and stored in metadata as the direction's index. It gives light value 2
 * and a box inset 1/16 on each horizontal side and 14/16 tall, and it is neither opaque nor a full
 * cube. On random ticks it emits three smoke puffs. Each block has a FenceTileEntity, which
 * canPlaceBlock links to the player's inventory on the server side.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FenceBlock extends Block {

   private static final String EMPTY = "";
   /**
    * Holds only horizontal directions, which is why getStateFromMeta maps vertical ones back to
    * NORTH.
    */
   public static final PropertyEnum getLabelSize = PropertyEnum.create(BlockStrings.decodeString(""), Direction.Plane.HORIZONTAL);


   @Override
   public void harvestBlock(World world, BlockPos pos, BlockState state, Item player, ItemStack stack) {
      // Turns the block to face opposite the player's direction.
      world.setBlockState(pos, state.withProperty(getLabelSize, player.getDirection().getOpposite()), 2);
   }

   @Override
   public BlockState getStateFromMeta(int meta) {
      Direction direction = Direction.fromIndex(meta);
      // A vertical direction would not fit the horizontal-only property, so it becomes NORTH.
      if(direction.getAxis() == Direction.Axis.Y) {
         direction = Direction.NORTH;
      }
      return this.getDefaultState().withProperty(getLabelSize, direction);
   }

   @Override
   public BlockState getActualState(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, Item player) {
      // Only the player's direction matters; world, pos, facing, hit point and meta are not read.
      return this.getDefaultState().withProperty(getLabelSize, player.getDirection().getOpposite());
   }

   @Override
   public int getLightValue() {
      return 2;
   }

   @Override
   public void randomTick(World world, BlockPos pos, BlockState state, Random random) {
      for(int i = 0; i < 3; ++i) {
         // nextInt(2) is 0 or 1, so the offset is -1 or +1; the same holds for offsetZ.
         int offsetX = random.nextInt(2) * 2 - 1;
         int offsetZ = random.nextInt(2) * 2 - 1;
         // Puts the puff 0.25 from the centre on the offset side, e.g. block x 10 with offset -1
         // gives 10.25.
         double x = (double)pos.getX() + 0.5D + 0.25D * (double)offsetX;
         // Random height within the block.
         double y = (double)((float)pos.getY() + random.nextFloat());
         double z = (double)pos.getZ() + 0.5D + 0.25D * (double)offsetZ;
         // Horizontal speed in [0, 1) carries the offset's sign, so smoke drifts outward; vertical
         // speed is in [-0.0625, 0.0625).
         double motionX = (double)(random.nextFloat() * (float)offsetX);
         double motionY = ((double)random.nextFloat() - 0.5D) * 0.125D;
         double motionZ = (double)(random.nextFloat() * (float)offsetZ);
         EnumParticle particle = EnumParticle.SMOKE;
         world.spawnParticle(particle, x, y, z, motionX, motionY, motionZ, new int[0]);
      }

   }

   @Override
   public boolean canPlaceBlock(World world, BlockPos pos, BlockState state, Player player, Direction side, float hitX, float hitY, float hitZ) {
      PlayerInventory player1 = player.getTileEntity();
      TileEntity entity = world.getEntity(pos);
      // Nothing is linked unless the player's inventory exists and the tile entity at pos is a
      // FenceTileEntity.
      if(player1 != null && entity instanceof FenceTileEntity) {
         if(world.getBlock(pos.getPos()).getBlock().isLocked()) {
            return true;
         }

         // Client side skips the link, so the owner is set only on the server.
         if(world.isRemote) {
            return true;
         }

         // The changed inventory is written back to the player.
         player1.setOwner((FenceTileEntity)entity);
         player.setTileEntity(player1);
      }

      // The method returns true on every path.
      return true;
   }

   public FenceBlock() {
      super(Material.WOOD);
      try {
         this.setDefaultState(blockState.getBaseState().withProperty(getLabelSize, Direction.NORTH));
         this.setTickRandomly(CreativeTab.DECORATIONS);
         // Bounds inset 0.0625 on each horizontal side and 0.875 tall.
         this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);

         // Refuses to construct after the fixed expiry date.
         if (new Date().after(new Date(1527541200372L))) throw new Throwable(ExpiredLicenseCheck.decodeString(""));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean isSolid() {
      return true;
   }

   @Override
   public TileEntity createTileEntity(World world, int meta) {
      return new FenceTileEntity();
   }

   @Override
   public int getMetaFromState(BlockState state) {
      // Inverse of getStateFromMeta for horizontal directions.
      return ((Direction)state.getValue(getLabelSize)).getIndex();
   }

   @Override
   public int tickRate(Random random) {
      return 8;
   }

   @Override
   public BlockStateContainer createBlockState() {
      return new BlockStateContainer(this, getLabelSize);
   }

   @Override
   public EnumBlockRenderType getRenderType(BlockState state, Random random, int fortune) {
      return EnumBlockRenderType.fromBlock(Blocks.DROPPED_BLOCK);
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
