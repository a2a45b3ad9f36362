/*
 * Defines a torch-like block whose FACING state records which side it is mounted against; FACING
 * can be any direction except minY. Placement picks a facing that isLocked accepts. Neighbour
 * changes run updateState and scheduled updates run tryUpdate, and both can drop the block as an
 * item and clear its position once the side behind it no longer holds it. The same facing sets the
 * particle position and the ray-trace bounds, and getMetaFromState and getStateFromMeta convert it
 * to and from a number.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.Random;

public class FacingTorch
        extends BaseBlock {

    /**
     * The predicate limits the values FACING may take, so collectPropertyValues in canBlockStay
     * iterates every direction except minY.
     */
    public static final DirectionProperty FACING = DirectionProperty.create(StringPool.decodeString(""), new Predicate() {
        private static final String BLANK = "";

        {
            // Fails once a fixed date has passed.
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        // Rejects only minY, so every other direction is a legal facing.
        public boolean accepts(final Direction facing) {
            return facing != Direction.minY;
        }

        // The raw Predicate interface hands over an Object, so the cast assumes only Direction
        // values are ever tested.
        @Override
        public boolean apply(final Object facing) {
            return this.accepts((Direction) facing);
        }
    }
    );
    private static final String EMPTY = "";

    /**
     * Returns true when the block was removed or tryUpdate already failed, and false when it
     * stays. Horizontal facings need a normal cube behind them, while vertical facings need
     * isPowerSource to accept the block behind them.
     */
    public boolean updateState(final BlockAccess world, final Position pos, final BlockState state) {
        // A failed tryUpdate has already dropped and cleared the block, so the stricter check
        // below is skipped.
        if (!this.tryUpdate(world, pos, state)) {
            return true;
        }
        final Direction facing = state.getValue(FacingTorch.FACING);
        final Direction.Axis axis = facing.getAxis();
        final Direction opposite = facing.getOpposite();
        boolean flag = false;
        if (axis.isHorizontal() && !world.isBlockNormalCube(pos.neighbor(opposite), true)) {
            flag = true;
        } else if (axis.isVertical() && !this.isPowerSource(world, pos.neighbor(opposite))) {
            flag = true;
        }
        if (flag) {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
            return true;
        }
        return false;
    }

    /**
     * Checks the neighbour on the side opposite the facing. Horizontal facings need a normal cube
     * there, and maxX is also accepted when isPowerSource holds for that neighbour.
     */
    private boolean isLocked(final BlockAccess world, Position pos, final Direction facing) {
        pos = pos.neighbor(facing.getOpposite());
        return (facing.getAxis().isHorizontal() && world.isBlockNormalCube(pos, true)) || (facing.equals(Direction.maxX) && isPowerSource(world, pos));
    }

    @Override
    public void randomDisplayTick(final BlockAccess world, final Position pos, final BlockState state, final Random random) {
        final Direction facing = state.getValue(FacingTorch.FACING);
        final double d0 = pos.getX() + 0.5;
        final double d2 = pos.getY() + 0.7;
        final double d3 = pos.getZ() + 0.5;
        final double d4 = 0.22;
        final double d5 = 0.27;
        if (facing.getAxis().isHorizontal()) {
            final Direction opp = facing.getOpposite();
            world.spawnParticle(ParticleType.SMOKE, d0 + d5 * opp.getXOffset(), d2 + d4, d3 + d5 * opp.getZOffset(), 0.0, 0.0, 0.0);
            world.spawnParticle(ParticleType.FLAME, d0 + d5 * opp.getXOffset(), d2 + d4, d3 + d5 * opp.getZOffset(), 0.0, 0.0, 0.0);
        } else {
            world.spawnParticle(ParticleType.SMOKE, d0, d2, d3, 0.0, 0.0, 0.0);
            world.spawnParticle(ParticleType.FLAME, d0, d2, d3, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public ItemType getItem() {
        return ItemType.ITEM;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    /**
     * When isLocked holds, this returns true with no side effects. Otherwise the block is dropped
     * and cleared, but only if the world still holds this block at pos, which stops a second call
     * from dropping a second item.
     */
    public boolean tryUpdate(final BlockAccess world, final Position pos, final BlockState state) {
        if (state.getBlock() == this && this.isLocked(world, pos, state.getValue(FacingTorch.FACING))) {
            return true;
        }
        if (world.getBlockState(pos).getBlock() == this) {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
        }
        return false;
    }

    /**
     * A position qualifies if BlockAccess.isSupported accepts it, or if its block is a
     * SupportBlock, the wire, the repeater or the comparator.
     */
    private boolean isPowerSource(final BlockAccess world, final Position pos) {
        if (BlockAccess.isSupported(world, pos)) {
            return true;
        }
        final Block block = world.getBlockState(pos).getBlock();
        return block instanceof SupportBlock || block == BlockRegistry.WIRE || block == BlockRegistry.REPEATER || block == BlockRegistry.COMPARATOR;
    }

    @Override
    public void neighborChanged(final BlockAccess world, final Position pos, final BlockState state, final BaseBlock neighborBlock) {
        this.updateState(world, pos, state);
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        int i = 0;
        switch (state.getValue(FacingTorch.FACING)) {
            case maxZ: {
                i |= 0x1;
                while (true) {
                    if (0 == 0) {
                        return i;
                    }
                }
            }
            default: {
                i |= 0x5;
                return i;
            }
            case minX: {
                i |= 0x2;
                return i;
            }
            case minZ: {
                i |= 0x3;
                return i;
            }
            case maxY: {
                i |= 0x4;
                return i;
            }
        }
    }

    @Override
    public BlockState getStateFromMeta(final int meta) {
        BlockState blockstate = this.getDefaultState();
        switch (meta) {
            default: {
                blockstate = blockstate.withProperty(FacingTorch.FACING, Direction.maxX);
                while (true) {
                    if (0 == 0) {
                        return blockstate;
                    }
                }
            }
            case 1: {
                blockstate = blockstate.withProperty(FacingTorch.FACING, Direction.maxZ);
                return blockstate;
            }
            case 2: {
                blockstate = blockstate.withProperty(FacingTorch.FACING, Direction.minX);
                return blockstate;
            }
            case 3: {
                blockstate = blockstate.withProperty(FacingTorch.FACING, Direction.minZ);
                return blockstate;
            }
            case 4: {
                blockstate = blockstate.withProperty(FacingTorch.FACING, Direction.maxY);
                return blockstate;
            }
        }
    }

    public FacingTorch() {
        super(BlockMaterial.CIRCUITS);
        try {
            // Stores maxX as the default facing. getStateFromMeta falls back to it, and
            // onBlockPlaced returns it when no side offers support.
            this.setDefaultState(this.weight.firstState().withProperty(FacingTorch.FACING, Direction.maxX));
            this.setTickRandomly(true);
            this.setCreativeTab(CreativeTab.REDSTONE);
            // Fails once a fixed date has passed.
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Static.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public StateContainer createTileEntity() {
        return new StateContainer(this, FacingTorch.FACING);
    }

    @Override
    public void scheduledUpdate(final BlockAccess world, final Position pos, final BlockState state) {
        tryUpdate(world, pos, state);
    }

    @Override
    public boolean canProvidePower() {
        return false;
    }

    @Override
    public BlockState onBlockPlaced(final BlockAccess world, final Position pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final Living placer) {
        if (this.isLocked(world, pos, facing)) {
            return this.getDefaultState().withProperty(FacingTorch.FACING, facing);
        }
        for (final Direction enumfacing : Direction.Plane.HORIZONTAL) {
            if (world.isBlockNormalCube(pos.neighbor(enumfacing.getOpposite()), true)) {
                return this.getDefaultState().withProperty(FacingTorch.FACING, enumfacing);
            }
        }
        return this.getDefaultState();
    }

    @Override
    public BlockEntity getTileEntity(final BlockAccess world, final Position pos, final BlockState state) {
        return null;
    }

    @Override
    public HitResult collisionRayTrace(final BlockAccess world, final Position pos, final Vector3 start, final Vector3 end) {
        // setBlockBounds changes the block's bounds before the call to super, so they must be set
        // here for the facing at pos. Each wall facing gets a 0.3-wide box against one edge; for
        // maxZ that is x 0 to 0.3, y 0.2 to 0.8 and z 0.35 to 0.65.
        final Direction facing = world.getBlockState(pos).getValue(FacingTorch.FACING);
        final float f = 0.15f;
        if (facing == Direction.maxZ) {
            this.setBlockBounds(0.0f, 0.2f, 0.5f - f, f * 2.0f, 0.8f, 0.5f + f);
        } else if (facing == Direction.minX) {
            this.setBlockBounds(1.0f - f * 2.0f, 0.2f, 0.5f - f, 1.0f, 0.8f, 0.5f + f);
        } else if (facing == Direction.minZ) {
            this.setBlockBounds(0.5f - f, 0.2f, 0.0f, 0.5f + f, 0.8f, f * 2.0f);
        } else if (facing == Direction.maxY) {
            this.setBlockBounds(0.5f - f, 0.2f, 1.0f - f * 2.0f, 0.5f + f, 0.8f, 1.0f);
        } else {
            // Any other facing, maxX included, gets a centred post 0.2 wide and 0.6 high standing
            // on the floor.
            final float f2 = 0.1f;
            this.setBlockBounds(0.5f - f2, 0.0f, 0.5f - f2, 0.5f + f2, 0.6f, 0.5f + f2);
        }
        return super.collisionRayTrace(world, pos, start, end);
    }

    @Override
    public boolean canBlockStay(final BlockAccess world, final Position pos) {
        for (final Direction enumfacing : FacingTorch.FACING.collectPropertyValues()) {
            if (this.isLocked(world, pos, enumfacing)) {
                return true;
            }
        }
        return false;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so even a checked throwable passes the
        // compiler. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // flow analysis sees the path end.
        throw (T) thrown;
    }
}
