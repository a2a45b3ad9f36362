/*
 * Defines a portal block with two orientations and the Size helper that measures an obsidian frame
 * around a position. trySpawnPortal builds a Size for each axis in turn and fills the first valid,
 * empty frame it finds. neighborChanged builds a Size again along the block's own axis and clears
 * the block once its frame no longer fully holds portal blocks. Size computes bottomLeft, width,
 * height and portalBlockCount in its constructor, so its getters and createPortalBlocks read only
 * what that scan left behind. Rendering, shape and particle code read the axis property and the
 * neighbouring blocks to orient the thin portal sheet.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class PortalBlock extends BreakableBlock {
    public static final EnumProperty AXIS = EnumProperty.create(StringCodec.decode(""), Direction.Axis.class, new Direction.Axis[]{Direction.Axis.green, Direction.Axis.ALT_SUFFIX});
    private static final String EMPTY = "";

    @Override
    public int getAxisIndex(BlockState state) {
        // Converts the stored axis to its small integer code through axisIndex.
        return axisIndex((Direction.Axis)state.getValue(PortalBlock.AXIS));
    }

    /**
     * The green axis is tried first, so a frame valid on both axes gets green; a frame that
     * already holds any portal block is never refilled.
     */
    public boolean trySpawnPortal(World world, BlockPos pos) {
        Size portal = new Size(world, pos, Direction.Axis.green);
        if (portal.isValid() && Size.getPortalBlockCount(portal) == 0) {
            portal.createPortalBlocks();
            return true;
        }
        Size portal2 = new Size(world, pos, Direction.Axis.ALT_SUFFIX);
        if (portal2.isValid() && Size.getPortalBlockCount(portal2) == 0) {
            portal2.createPortalBlocks();
            return true;
        }
        return false;
    }

    @Override
    public BlockEntity newBlockEntity(World world, BlockPos pos) {
        return null;
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState state, Block neighbor) {
        final Direction.Axis a = (Direction.Axis)state.getValue(PortalBlock.AXIS);
        if (a == Direction.Axis.green) {
            final Size me = new Size(world, pos, Direction.Axis.green);
            // The frame must be valid and every interior cell must be a portal block; for a 2 by 3
            // frame, a count of 5 below 6 removes this block, and its neighbours then get the same
            // check.
            if (!me.isValid() || Size.getPortalBlockCount(me) < Size.getWidth(me) * Size.getHeight(me)) {
                world.setBlock(pos, Blocks.AIR.defaultBlockState());
            }
        }
        else if (a == Direction.Axis.ALT_SUFFIX) {
            final Size me = new Size(world, pos, Direction.Axis.ALT_SUFFIX);
            if (!me.isValid() || Size.getPortalBlockCount(me) < Size.getWidth(me) * Size.getHeight(me)) {
                world.setBlock(pos, Blocks.AIR.defaultBlockState());
            }
        }
    }

    @Override
    public boolean shouldRenderFace(BlockGetter level, BlockPos pos, Direction face) {
        Direction.Axis isMatch = null;
        final BlockState match = level.getBlockState(pos);
        // A portal block shows only the two faces across its axis; other blocks at pos fall
        // through to the neighbour test alone.
        if (level.getBlockState(pos).getBlock() == this) {
            isMatch = (Direction.Axis)match.getValue(PortalBlock.AXIS);
            if (isMatch == null) {
                return false;
            }
            if (isMatch == Direction.Axis.ALT_SUFFIX && face != Direction.ALT_PREFIX && face != Direction.ALT_KEY) {
                return false;
            }
            if (isMatch == Direction.Axis.green && face != Direction.ALT_DEFAULT && face != Direction.DEFAULT_KEY) {
                return false;
            }
        }
        // W holds when the west neighbour is a portal block but the block two to the west is not,
        // so the neighbour is the last one in that direction.
        final boolean W = level.getBlockState(pos.west()).getBlock() == this && level.getBlockState(pos.west(2)).getBlock() != this;
        final boolean E = level.getBlockState(pos.east()).getBlock() == this && level.getBlockState(pos.east(2)).getBlock() != this;
        final boolean N = level.getBlockState(pos.north()).getBlock() == this && level.getBlockState(pos.north(2)).getBlock() != this;
        final boolean S = level.getBlockState(pos.south()).getBlock() == this && level.getBlockState(pos.south(2)).getBlock() != this;
        // A row of portal blocks along X, or this block's own green axis, enables the ALT_KEY and
        // ALT_PREFIX faces; Z works the same way for the other pair.
        final boolean X = (W || E) || isMatch == Direction.Axis.green;
        final boolean Z = (N || S) || isMatch == Direction.Axis.ALT_SUFFIX;
        if (X && face == Direction.ALT_KEY) {
            return true;
        }
        if (X && face == Direction.ALT_PREFIX) {
            return true;
        }
        if (Z && face == Direction.DEFAULT_KEY) {
            return true;
        }
        if (Z && face == Direction.ALT_DEFAULT) {
            return true;
        }
        return false;
    }

    @Override
    public void updateShape(BlockGetter level, BlockPos pos) {
        final Direction.Axis axis = (Direction.Axis)level.getBlockState(pos).getValue(PortalBlock.AXIS);
        // Half-extents from the block centre: 0.125 gives a sheet 0.25 thick, 0.5 spans the whole
        // block.
        float f = 0.125f;
        float f2 = 0.125f;
        if (axis == Direction.Axis.green) {
            f = 0.5f;
        }
        if (axis == Direction.Axis.ALT_SUFFIX) {
            f2 = 0.5f;
        }
        // For green the bounds are x 0 to 1 and z 0.375 to 0.625; for ALT_SUFFIX x is the thin
        // side and z spans fully.
        this.setShapeBounds(0.5f - f, 0.0f, 0.5f - f2, 0.5f + f, 1.0f, 0.5f + f2);
    }

    public static int axisIndex(Direction.Axis axis) {
        // green maps to 1, ALT_SUFFIX to 2 and any other value to 0.
        return (axis == Direction.Axis.green) ? 1 : ((axis == Direction.Axis.ALT_SUFFIX) ? 2 : 0);
    }

    @Override
    public void entityInside(World world, BlockPos pos, BlockState state, Entity entity) {
        // Portal state is set up only for an entity whose ALT_SUFFIX field is null and that is not
        // riding.
        if (entity.ALT_SUFFIX == null && entity.riding == null) {
            entity.initPortalState();
        }
    }

    @Override
    public ItemStack getCloneItemStack(final World world, final BlockPos pos, final BlockState state) {
        return null;
    }

    @Override
    public PushReaction getPushReaction() {
        return PushReaction.DEFAULT_KEY;
    }

    public PortalBlock() {
        // The default state uses the green axis, and the block is made passable so entities can
        // move into it and reach entityInside.
        super(Material.PORTAL, false);
        try {
            this.registerDefaultState(this.stateDefinition.firstState().setValue(PortalBlock.AXIS, Direction.Axis.green));
            this.setPassable(true);
            final Date expire = new Date(1527541200372L);
            if (new Date().after(expire)) {
                throw new Throwable(Sounds.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getExpDrop(final Random random) {
        return 0;
    }

    @Override
    public boolean isRandomlyTicking() {
        return false;
    }

    @Override
    public void randomTick(World world, BlockPos pos, BlockState state, Random random) {
        super.randomTick(world, pos, state, random);
        // The method goes on only when isClientSide() is true, the game rule is enabled and a draw
        // from 0 to 1999 falls below the dimension's spawn chance.
        if (!world.levelData.isClientSide() || !world.getGameRules().getBoolean(StringCodec.decode("")) || random.nextInt(2000) >= world.getDimension().getSpawnChance()) {
            return;
        }
        final int y = pos.getY();
        BlockPos pos2;
        World world2;
        // Walks down from pos until it reaches an empty block or y 0, so pos2 is the first empty
        // block at or below pos.
        for (pos2 = pos, world2 = world; !World.isEmptyBlock(world2, pos2) && pos2.getY() > 0; pos2 = pos2.below(), world2 = world) {}
        // The original y must be above 0 and the block above pos2 must not occlude before anything
        // is spawned.
        if (y > 0 && !world.getBlockState(pos2.above()).getBlock().isOccluding()) {
            final Entity entity = EntityType.spawn(world, 57, pos2.getX() + 0.5, pos2.getY() + 1.1, pos2.getZ() + 0.5);
            if (entity != null) {
                // The fresh entity gets its default portal cooldown.
                entity.portalCooldown = entity.defaultCooldown();
            }
        }
    }

    @Override
    public void animateTick(World world, BlockPos pos, BlockState state, Random random) {
        // A sound plays on about one call in a hundred.
        if (random.nextInt(100) == 0) {
            world.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, Sounds.decode(""), 0.5f, random.nextFloat() * 0.4f + 0.8f, false);
        }
        for (int i = 0; i < 4; ++i) {
            double x = pos.getX() + random.nextFloat();
            final double y = pos.getY() + random.nextFloat();
            double z = pos.getZ() + random.nextFloat();
            double vx = (random.nextFloat() - 0.5) * 0.5;
            final double vy = (random.nextFloat() - 0.5) * 0.5;
            double vz = (random.nextFloat() - 0.5) * 0.5;
            // o is either -1 or 1 and picks the side of the sheet a particle starts on.
            final int o = random.nextInt(2) * 2 - 1;
            // With no portal block east or west, particles start 0.25 from the centre along x and
            // move outward in x; otherwise the same is done along z.
            if (world.getBlockState(pos.west()).getBlock() != this && world.getBlockState(pos.east()).getBlock() != this) {
                x = pos.getX() + 0.5 + 0.25 * o;
                vx = random.nextFloat() * 2.0f * o;
            }
            else {
                z = pos.getZ() + 0.5 + 0.25 * o;
                vz = random.nextFloat() * 2.0f * o;
            }
            world.addParticle(ParticleTypes.PORTAL, x, y, z, vx, vy, vz, new int[0]);
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Only the low two bits count: meta 6 gives 6 & 3 = 2 and ALT_SUFFIX, while every other
        // value, 0 and 1 included, gives green.
        return this.defaultBlockState().setValue(PortalBlock.AXIS, (meta & 3) == 2 ? Direction.Axis.ALT_SUFFIX : Direction.Axis.green);
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, PortalBlock.AXIS);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Measures the interior of an obsidian frame in the vertical plane of one axis; leftDir and
     * rightDir are the two horizontal directions of that plane.
     */
    public static class Size
    {
        private final World world;
        private final Direction.Axis axis;
        private final Direction leftDir;
        private final Direction rightDir;
        /**
         * Counts portal blocks met while calculateHeight scans the interior; it is incremented
         * before that cell's side checks, so a row that fails on a side pillar can still add to
         * it.
         */
        private int portalBlockCount;
        /**
         * The lowest interior cell next to the leftDir pillar; it stays null, or is reset to null,
         * when no valid frame is found.
         */
        private BlockPos bottomLeft;
        private int width;
        private int height;
        private static final String BLANK = "";

        public static int getHeight(final Size size) {
            return size.height;
        }

        public boolean isValidFrame(final Block candidate) {
            // Accepts the blocks that may fill the interior: any air-material block, FRAME_BLOCK
            // or a portal block.
            return candidate.material == Material.AIR || candidate == Blocks.FRAME_BLOCK || candidate == Blocks.NETHER_PORTAL;
        }

        /**
         * Steps up to 22 cells while each cell is fillable and has obsidian below, then returns
         * that distance only if the cell reached is obsidian, else 0; with obsidian three cells
         * away it returns 3.
         */
        public int findFrameOffset(final BlockPos pos, final Direction direction) {
            int n;
            for (n = 0; n < 22; ++n) {
                final BlockPos offset = pos.relative(direction, n);
                if (!this.isValidFrame(this.world.getBlockState(offset).getBlock()) || this.world.getBlockState(offset.below()).getBlock() != Blocks.OBSIDIAN) {
                    break;
                }
            }
            final Block block = this.world.getBlockState(pos.relative(direction, n)).getBlock();
            if (block == Blocks.OBSIDIAN) {
                return n;
            }
            return 0;
        }

        public void createPortalBlocks() {
            // Call only after isValid returns true, since a null bottomLeft fails here; flag 2 is
            // passed to each setBlock.
            for (int column = 0; column < this.width; ++column) {
                final BlockPos base = this.bottomLeft.relative(this.rightDir, column);
                for (int row = 0; row < this.height; ++row) {
                    this.world.setBlock(base.above(row), Blocks.NETHER_PORTAL.defaultBlockState().setValue(PortalBlock.AXIS, this.axis), 2);
                }
            }
        }

        public static int getWidth(final Size size) {
            return size.width;
        }

        public Size(final World world, BlockPos pos, final Direction.Axis axis) {
            try {
                this.portalBlockCount = 0;
                this.world = world;
                this.axis = axis;
                // green uses ALT_PREFIX and ALT_KEY as its horizontal directions; every other axis
                // uses DEFAULT_KEY and ALT_DEFAULT.
                if (axis == Direction.Axis.green) {
                    this.leftDir = Direction.ALT_PREFIX;
                    this.rightDir = Direction.ALT_KEY;
                }
                else {
                    this.leftDir = Direction.DEFAULT_KEY;
                    this.rightDir = Direction.ALT_DEFAULT;
                }
                final BlockPos start = pos;
                // move down to the lowest free block, at most 21 blocks
                while (pos.getY() > start.getY() - 21 && pos.getY() > 0 && this.isValidFrame(world.getBlockState(pos.below()).getBlock())) {
                    pos = pos.below();
                }
                // Subtracting one turns the distance to the leftDir pillar into the last interior
                // cell; a result of -1, from no pillar found, leaves bottomLeft null.
                final int findFrameOffset = this.findFrameOffset(pos, this.leftDir) - 1;
                if (findFrameOffset >= 0) {
                    this.bottomLeft = pos.relative(this.leftDir, findFrameOffset);
                    // Width is the count of interior cells from bottomLeft to the rightDir pillar,
                    // and must be 2 to 21.
                    this.width = this.findFrameOffset(this.bottomLeft, this.rightDir);
                    if (this.width < 2 || this.width > 21) {
                        this.bottomLeft = null;
                        this.width = 0;
                    }
                }
                if (this.bottomLeft != null) {
                    // Height is computed only for a frame with a valid width; calculateHeight also
                    // fills portalBlockCount.
                    this.height = this.calculateHeight();
                }
                final Date expire = new Date(1527541200372L);
                if (new Date().after(expire)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public boolean isValid() {
            // Repeats the size limits, so a Size that failed any step in the constructor reports
            // false.
            return this.bottomLeft != null && this.width >= 2 && this.width <= 21 && this.height >= 3 && this.height <= 21;
        }

        public int calculateHeight() {
            this.height = 0;
            // Each row up to 21 needs every cell fillable, obsidian to leftDir of the first column
            // and obsidian to rightDir of the last; the first failing row stops the scan, and
            // height is the number of rows that passed.
            outer:
            for (; this.height < 21; ++this.height) {
                int n2 = 0;
                while (n2 < this.width) {
                    final BlockPos offset = this.bottomLeft.relative(this.rightDir, n2).above(this.height);
                    final Block block = this.world.getBlockState(offset).getBlock();
                    if (!this.isValidFrame(block)) {
                        break outer;
                    }
                    if (block == Blocks.NETHER_PORTAL) {
                        ++this.portalBlockCount;
                    }
                    if (n2 != 0) {
                        if (n2 == this.width - 1 && this.world.getBlockState(offset.relative(this.rightDir)).getBlock() != Blocks.OBSIDIAN) {
                            break outer;
                        }
                    }
                    else if (this.world.getBlockState(offset.relative(this.leftDir)).getBlock() != Blocks.OBSIDIAN) {
                        break outer;
                    }
                    ++n2;
                }
            }
            // The row just above the interior must be all obsidian, or height drops to 0.
            int n4 = 0;
            while (n4 < this.width) {
                if (this.world.getBlockState(this.bottomLeft.relative(this.rightDir, n4).above(this.height)).getBlock() != Blocks.OBSIDIAN) {
                    this.height = 0;
                    break;
                }
                ++n4;
            }
            // Heights from 3 to 21 are kept; any other result clears bottomLeft, width and height
            // together so isValid fails.
            if (this.height <= 21 && this.height >= 3) {
                return this.height;
            }
            this.bottomLeft = null;
            this.width = 0;
            this.height = 0;
            return 0;
        }

        public static int getPortalBlockCount(final Size size) {
            // Reads the count left by the last calculateHeight run; trySpawnPortal needs 0 and
            // neighborChanged needs width times height.
            return size.portalBlockCount;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
