/*
 * Defines a skull block that can face any horizontal direction and carries a powered flag, and
 * that can complete a block pattern to summon a wither. Skull type, and any player profile, live
 * in a SkullTileEntity, while facing and powered are packed into block metadata. The powered flag
 * stops breakBlock from dropping an item, and both wither summoning and creative-mode harvesting
 * set it for that reason. The two patterns are built once on first request and then cached in
 * instance fields. spawnWither and canSpawnWither share the same difficulty, height and
 * server-side checks.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.Iterator;
import java.util.Random;

public class WitherSkullBlock extends DirectionalBlock {
    /**
     * Facing decides the bounding box and is packed into the low three metadata bits.
     */
    public static final PropertyDirection FACING = PropertyDirection.create(StringDecoder.decodeString(""));
    /**
     * When true, breaking the block drops no skull item. Stored in metadata bit 8.
     */
    public static final PropertyBool POWERED = PropertyBool.create(TextDecoder.decodeText(""));
    /**
     * Matches a cell only when it holds a skull block whose SkullTileEntity has type 1. Used as
     * the '^' cell of the wither pattern.
     */
    private static final Predicate CONNECTABLE_PREDICATE;

    static {
        try {
            CONNECTABLE_PREDICATE = new Predicate() {
                private static final String config = "";

                {
                    // Refuses to work after a fixed cutoff date
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override // com.google.common.base.Predicate
                public boolean apply(Object obj) {
                    return matches((BlockWorldState) obj);
                }

                public boolean matches(BlockWorldState state) {
                    return state.getBlockState().getBlock() == Blocks.SKULL_BLOCK && (state.getTileEntity() instanceof SkullTileEntity) && ((SkullTileEntity) state.getTileEntity()).getSkullType() == 1;
                }
            };
        } catch (Throwable exp) {
            // Throwing the result lets the compiler treat the final static field as definitely
            // assigned on every path.
            throw rethrow(exp);
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Lazily built cache for getBodyPattern.
     */
    private BlockPattern EMPTY;
    /**
     * Lazily built cache for getWitherPattern.
     */
    private BlockPattern EMPTY_TEXT;

    public WitherSkullBlock() {
        super(Material.ROCK);
        setDefaultState(this.blockState.getBaseState().withProperty(FACING, Direction.SOUTH).withProperty(POWERED, false));
        setBlockBounds(0.25f, 0.0f, 0.25f, 0.75f, 0.5f, 0.75f);
        try {
            // Refuses to work after a fixed cutoff date
            Date asDate = new Date(1527541200372L);
            if (new Date().after(asDate)) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        } catch (Throwable exp) {
            throw rethrow(exp);
        }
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
    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Only the placer's horizontal facing is used, so the clicked face and hit point are
        // ignored.
        return getDefaultState().withProperty(FACING, placer.getHorizontalFacing()).withProperty(POWERED, false);
    }

    @Override
    public int getDamageValue(World world, BlockPos pos) {
        // Falls back to the superclass when no SkullTileEntity is present, for example after the
        // tile entity has been removed.
        TileEntity tileEntity = world.getTileEntity(pos);
        if (tileEntity instanceof SkullTileEntity) {
            return ((SkullTileEntity) tileEntity).getSkullType();
        }
        return super.getDamageValue(world, pos);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new SkullTileEntity();
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, BlockState state) {
        // Bounds are stored on the shared block instance, so they must be reset for this
        // position's facing before super builds the box.
        setBlockBoundsBasedOnState(world, pos);
        return super.getCollisionBoundingBox(world, pos, state);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, BlockPos pos) {
        // Each horizontal facing gives a box half a block deep that touches one side, for example
        // NORTH spans z 0.0 to 0.5. Any other value falls back to the floor box set in the
        // constructor.
        switch ((Direction)blockAccess.getBlockState(pos).getValue(FACING)) {
        case NORTH:
            setBlockBounds(0.25f, 0.25f, 0.0f, 0.75f, 0.75f, 0.5f);
            return;
        case EAST:
            setBlockBounds(0.5f, 0.25f, 0.25f, 1.0f, 0.75f, 0.75f);
            return;
        case SOUTH:
            setBlockBounds(0.25f, 0.25f, 0.5f, 0.75f, 0.75f, 1.0f);
            return;
        case WEST:
            setBlockBounds(0.0f, 0.25f, 0.25f, 0.5f, 0.75f, 0.75f);
            return;
        default:
            setBlockBounds(0.25f, 0.0f, 0.25f, 0.75f, 0.5f, 0.75f);
            return;
        }
    }

    @Override
    public void breakBlock(World world, BlockPos pos, BlockState state) {
        // The drop is created only on the server, so clients never spawn a duplicate item.
        if (!world.isRemote) {
            TileEntity tileentity;
            if (!((Boolean)state.getValue(POWERED)) && (tileentity = world.getTileEntity(pos)) instanceof SkullTileEntity) {
                SkullTileEntity tileentityskull = (SkullTileEntity) tileentity;
                ItemStack itemstack = new ItemStack(Items.SKULL_ITEM, 1, getDamageValue(world, pos));
                // Only type-3 skulls with a profile keep that profile, written into a nested
                // compound on the item's tag.
                if (tileentityskull.getSkullType() == 3 && tileentityskull.getProfile() != null) {
                    itemstack.setTagCompound(new NBTTagCompound());
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    NBTUtil.writeGameProfile(nbttagcompound, tileentityskull.getProfile());
                    itemstack.getTagCompound().setTag(TextDecoder.decodeText(""), nbttagcompound);
                }
                spawnAsEntity(world, pos, itemstack);
            }
            super.breakBlock(world, pos, state);
        }
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return Items.SKULL_ITEM;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // The low three bits pick the horizontal facing and bit 8 is powered. For example, meta 10
        // gives getHorizontal(2) with powered true.
        return getDefaultState().withProperty(FACING, Direction.getHorizontal(meta & 7)).withProperty(POWERED, (meta & 8) > 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        // This is the inverse of getStateFromMeta, so a state with horizontal index 2 that is
        // powered encodes as 2 | 8 = 10.
        int meta = 0 | ((Direction)state.getValue(FACING)).getHorizontalIndex();
        if (((Boolean)state.getValue(POWERED)).booleanValue()) {
            meta |= 8;
        }
        return meta;
    }

    @Override
    public BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING, POWERED);
    }

    public void spawnWither(World worldIn, BlockPos pos, SkullTileEntity te) {
        // The skull must be type 1, at height 2 or more, on a non-peaceful server world. Otherwise
        // nothing happens.
        if (te.getSkullType() == 1 && pos.getY() >= 2 && worldIn.getDifficulty() != Difficulty.PEACEFUL && !worldIn.isRemote) {
            BlockPattern blockpattern = getWitherPattern();
            BlockPattern.PatternHelper blockpattern$patternhelper = blockpattern.find(worldIn, pos);
            if (blockpattern$patternhelper != null) {
                for (int i = 0; i < 3; i++) {
                    BlockWorldState blockworldstate = blockpattern$patternhelper.resolve(i, 0, 0);
                    // Marking the three top-row skulls powered first means the breakBlock run when
                    // they are replaced below drops no skull items. Flag 2 sends the change to
                    // clients without notifying neighbours.
                    worldIn.setBlockState(blockworldstate.getPos(), blockworldstate.getBlockState().withProperty(POWERED, true), 2);
                }
                for (int j = 0; j < blockpattern.getColumns(); j++) {
                    for (int k = 0; k < blockpattern.getRows(); k++) {
                        BlockWorldState blockworldstate2 = blockpattern$patternhelper.resolve(j, k, 0);
                        // Every cell of the pattern, skulls included, is overwritten with soul
                        // sand's default state, again without neighbour updates.
                        worldIn.setBlockState(blockworldstate2.getPos(), Blocks.SOUL_SAND.getDefaultState(), 2);
                    }
                }
                BlockPos blockpos = blockpattern$patternhelper.resolve(1, 0, 0).getPos();
                EntityWither entitywither = new EntityWither(worldIn);
                // The wither is placed at the centre of the cell in column 1, row 2, raised by
                // 0.55. Its yaw is 0 when the pattern's rotation axis is X and 90 otherwise.
                BlockPos blockpos1 = blockpattern$patternhelper.resolve(1, 2, 0).getPos();
                entitywither.setLocationAndAngles(blockpos1.getX() + 0.5d, blockpos1.getY() + 0.55d, blockpos1.getZ() + 0.5d, blockpattern$patternhelper.getRotationX().getAxis() == Direction.Axis.X ? 0.0f : 90.0f, 0.0f);
                entitywither.rotationYaw = blockpattern$patternhelper.getRotationX().getAxis() == Direction.Axis.X ? 0.0f : 90.0f;
                entitywither.initialize();
                // Each player whose position falls within 50 blocks of the wither's box in any
                // direction receives the achievement before the entity is spawned.
                Iterator it = worldIn.getEntitiesWithinAABB(EntityPlayer.class, entitywither.getBoundingBox().grow(50.0d, 50.0d, 50.0d)).iterator();
                while (it.hasNext()) {
                    EntityPlayer entityplayer = (EntityPlayer) it.next();
                    entityplayer.triggerAchievement(AchievementList.SUMMON_WITHER);
                }
                worldIn.spawnEntity(entitywither);
                for (int l = 0; l < 120; l++) {
                    // The 120 smoke particles fall inside the column above the cell at column 1,
                    // row 0, with y ranging from 2 below that cell to 1.9 above it.
                    worldIn.spawnParticle(EnumParticleTypes.SMOKE_LARGE, blockpos.getX() + worldIn.random.nextDouble(), (blockpos.getY() - 2) + (worldIn.random.nextDouble() * 3.9d), blockpos.getZ() + worldIn.random.nextDouble(), 0.0d, 0.0d, 0.0d, new int[0]);
                }
                // Neighbour updates that were held back by flag 2 are sent now, once the wither
                // exists.
                for (int i2 = 0; i2 < blockpattern.getColumns(); i2++) {
                    for (int j2 = 0; j2 < blockpattern.getRows(); j2++) {
                        BlockWorldState blockworldstate3 = blockpattern$patternhelper.resolve(i2, j2, 0);
                        worldIn.notifyNeighborsOfStateChange(blockworldstate3.getPos(), Blocks.SOUL_SAND);
                    }
                }
            }
        }
    }

    public BlockPattern getWitherPattern() {
        if (this.EMPTY_TEXT == null) {
            // The grid uses '#' for body blocks, '^' for type-1 skulls and '~' for soul sand.
            this.EMPTY_TEXT = BlockPatternBuilder.start().aisle(TextDecoder.decodeText(""), StringDecoder.decodeString(""), TextDecoder.decodeText("")).where('#', BlockWorldState.hasState(BlockMatcher.forBlock(Blocks.BODY_BLOCK))).where('^', CONNECTABLE_PREDICATE).where('~', BlockWorldState.hasState(BlockMatcher.forBlock(Blocks.SOUL_SAND))).build();
        }
        return this.EMPTY_TEXT;
    }

    public BlockPattern getBodyPattern() {
        if (this.EMPTY == null) {
            // Same as the wither pattern but without the skull predicate, so it can be matched
            // before the final skull is placed.
            this.EMPTY = BlockPatternBuilder.start().aisle(StringDecoder.decodeString(""), TextDecoder.decodeText(""), StringDecoder.decodeString("")).where('#', BlockWorldState.hasState(BlockMatcher.forBlock(Blocks.BODY_BLOCK))).where('~', BlockWorldState.hasState(BlockMatcher.forBlock(Blocks.SOUL_SAND))).build();
        }
        return this.EMPTY;
    }

    public boolean canSpawnWither(World world, BlockPos pos, ItemStack block) {
        // Checks the held item's metadata instead of a tile entity, because the skull is not
        // placed yet. The order matches spawnWither's preconditions, and the pattern search runs
        // last.
        return block.getMetadata() == 1 && pos.getY() >= 2 && world.getDifficulty() != Difficulty.PEACEFUL && !world.isRemote && getBodyPattern().find(world, pos) != null;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, BlockPos pos, BlockState state, float chance, int fortune) {
    }

    @Override
    public Item getItem(World world, BlockPos pos) {
        return Items.SKULL_ITEM;
    }

    @Override
    public void onBlockHarvested(World world, BlockPos pos, BlockState state, EntityPlayer player) {
        if (player.capabilities.isCreativeMode) {
            // In creative mode the block is marked powered first so the following breakBlock drops
            // no item. Flag 4 stores the state without notifying neighbours or clients.
            state = state.withProperty(POWERED, true);
            world.setBlockState(pos, state, 4);
        }
        super.onBlockHarvested(world, pos, state, player);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Because of type erasure the cast is unchecked, so a checked Throwable escapes at
        // runtime. The RuntimeException return type exists only so callers can write throw
        // rethrow(exp).
        throw (T) x;
    }
}
