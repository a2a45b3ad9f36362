/*
 * A block with one boolean POWERED property. When it is placed, or a neighbour changes while it is
 * unpowered, it fills nearby replaceable blocks with SOURCE_BLOCK and then switches itself to
 * powered. A powered state gives a signal of 1 from both signal methods and makes animateTick
 * spawn particles on faces touching non-free neighbours. Because trySpread checks POWERED first, a
 * block spreads at most once while it stays powered. The constructor applies the same expiry check
 * as the texture class.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class SpreadingBlock extends Block {
    public static final BooleanProperty POWERED = BooleanProperty.create(StringDecoder.decode(""));
    private static final String EMPTY_STRING = "";

    @Override
    public void fillItemGroup(final CreativeTab group, final Item item, final List items) {
        // Offers two stacks, with damage values 0 and 1.
        items.add(new ItemStack(item, 1, 0));
        items.add(new ItemStack(item, 1, 1));
    }

    // Breadth-first fill of replaceable neighbours, stopping once more than 64 blocks were placed
    private boolean spread(final Level level, final BlockPos pos) {
        final LinkedList queue = Lists.newLinkedList();
        final ArrayList result = Lists.newArrayList();
        // Each entry records its breadth-first distance from the origin. Targets are only enqueued
        // while the parent's distance is below 6, so entries reach distance 6 and placements reach
        // at most 7 steps out.
        queue.add(new SpreadEntry(pos, 0));
        int count = 0;
        while (!queue.isEmpty()) {
            final SpreadEntry entry = (SpreadEntry) queue.poll();
            final BlockPos entryPos = (BlockPos) entry.getPos();
            final int distance = (Integer) entry.getDistance();
            for (final Direction direction : Direction.values()) {
                final BlockPos target = entryPos.offset(direction);
                if (level.getBlockState(target).getBlock().getMaterial() == Materials.REPLACEABLE) {
                    // Neighbour updates are held back until the loop after the fill, so the search
                    // sees only block states, not reactions to them.
                    level.setBlock(target, Blocks.SOURCE_BLOCK.defaultBlockState(), 2);
                    count++;
                    result.add(target);
                    if (distance < 6) {
                        queue.add(new SpreadEntry(target, distance + 1));
                    }
                }
            }
            // The limit is checked only after all directions of an entry are done, so count can
            // end above 64, e.g. 63 + 6 = 69.
            if (count > 64) {
                break;
            }
        }
        // Neighbours are notified only after every placement, so each one sees the finished fill.
        final Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            final BlockPos position = (BlockPos) iterator.next();
            level.updateNeighborsAt(position, Blocks.SOURCE_BLOCK);
        }
        return count > 0;
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, SpreadingBlock.POWERED);
    }

    public SpreadingBlock() {
        super(Materials.PLANT);
        try {
            this.registerDefaultState(this.stateDefinition.firstState().withProperty(SpreadingBlock.POWERED, false));
            this.setItemPlaceholder(Item.PLACEHOLDER);
            // Refuses to construct after a fixed expiry date
            final Date expiry = new Date(1527541200372L);
            final Date actual = new Date();
            if (actual.after(expiry)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        }
        catch (Throwable t) {
            throw sneakyThrow0(t);
        }
    }

    @Override
    public void neighborChanged(final Level level, final BlockPos pos, final BlockState state, final Block neighborBlock) {
        this.trySpread(level, pos, state);
        super.neighborChanged(level, pos, state, neighborBlock);
    }

    @Override
    public BlockState getStateFromMeta(final int meta) {
        // Only bit 0 matters: meta 3 decodes to powered, meta 2 to unpowered.
        return this.defaultBlockState().withProperty(SpreadingBlock.POWERED, (meta & 0x1) == 0x1);
    }

    @Override
    public void animateTick(final Level level, final BlockPos pos, final BlockState state, final Random random) {
        if (!(boolean) state.getValue(SpreadingBlock.POWERED)) {
            return;
        }
        final Direction direction = Direction.getRandom(random);
        if (direction == Direction.NONE) {
            return;
        }
        // The particle sits on the face toward the occupied neighbour. DOWN puts it 0.05 below the
        // block. EAST and SOUTH put it at +1.0 on their axis. Other directions put it at +0.05.
        // The height is random within the lower 0.8 of the block, and the remaining coordinate is
        // random across the block.
        if (!Level.isFree(level, pos.offset(direction))) {
            final double x = pos.getX();
            final double y = pos.getY();
            final double z = pos.getZ();
            double posX;
            double posY;
            double posZ;
            Level world;
            if (direction == Direction.DOWN) {
                posY = y - 0.05;
                posX = x + random.nextDouble();
                posZ = z + random.nextDouble();
                world = level;
            }
            else {
                posY = y + random.nextDouble() * 0.8;
                if (direction.getAxis() == Direction.Axis.X) {
                    posZ = z + random.nextDouble();
                    if (direction == Direction.EAST) {
                        posX = x + 1.0;
                        world = level;
                    }
                    else {
                        posX = x + 0.05;
                        world = level;
                    }
                }
                else {
                    posX = x + random.nextDouble();
                    if (direction == Direction.SOUTH) {
                        posZ = z + 1.0;
                        world = level;
                    }
                    else {
                        posZ = z + 0.05;
                        world = level;
                    }
                }
            }
            world.addParticle(Particles.PARTICLE, posX, posY, posZ, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public int getDirectSignal(final BlockState state) {
        return state.getValue(SpreadingBlock.POWERED) ? 1 : 0;
    }

    public void trySpread(final Level level, final BlockPos pos, final BlockState state) {
        // Short-circuiting means spread runs only while unpowered. The block becomes powered only
        // if at least one block was placed, so a failed attempt can be retried on a later
        // neighbour change.
        if (!state.getValue(SpreadingBlock.POWERED) && this.spread(level, pos)) {
            level.setBlock(pos, state.withProperty(SpreadingBlock.POWERED, true), 2);
            // Plays a level event tagged with BREAK_EFFECT_BLOCK's id at this position once the
            // spread succeeds.
            level.levelEvent(2001, pos, Block.getId(Blocks.BREAK_EFFECT_BLOCK));
        }
    }

    @Override
    public void onPlace(final Level level, final BlockPos pos, final BlockState state) {
        this.trySpread(level, pos, state);
    }

    @Override
    public int getSignal(final BlockState state) {
        return state.getValue(SpreadingBlock.POWERED) ? 1 : 0;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow0(final Throwable t) throws T {
        throw (T) t;
    }
}
