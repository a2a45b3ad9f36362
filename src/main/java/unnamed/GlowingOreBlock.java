/*
 * Ore block in an unlit and a lit variant, chosen by the constructor flag. Clicking, right-click
 * activation and entity collision all go through activate, which spawns particles and replaces the
 * unlit instance with the lit one at that position. Its updateTick turns the lit instance back
 * into unlit ore. Only the powered variant emits particles on random display ticks. Breaking
 * yields redstone items, four or five plus a fortune bonus, and experience is added when the
 * dropped item is not this block's own item.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class GlowingOreBlock extends Block {

    /**
     * Set once from the constructor flag; when true the block is also made to tick randomly, and
     * it gates the particles in randomDisplayTick.
     */
    private final boolean POWERED;
    private static final String EMPTY_LABEL = "";

    /**
     * Both variants return the unlit ore stack, so lit and unlit blocks yield the same item here.
     */
    @Override
    public ItemStack createStackedBlock(final BlockState state) {
        return new ItemStack(Blocks.REDSTONE_ORE);
    }

    @Override
    public void onBlockClicked(final World world, final BlockPos pos, final Player player) {
        // Activation runs before the superclass handling, so the block may already have been
        // swapped to lit ore when super sees the click.
        this.activate(world, pos);
        super.onBlockClicked(world, pos, player);
    }

    @Override
    public int tickRate(final World world) {
        return 30;
    }

    @Override
    public void updateTick(final World world, final BlockPos pos, final BlockState state, final Random rand) {
        // Identity check against the lit instance: on the unlit instance this does nothing, so
        // only lit ore reverts.
        if (this == Blocks.LIT_REDSTONE_ORE) {
            world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
        }
    }

    public GlowingOreBlock(final boolean nPowered) {
        super(Material.ROCK);
        try {
            if (nPowered) {
                this.setTickRandomly(true);
            }
            POWERED = nPowered;
            // Refuses to construct after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void dropBlockAsItemWithChance(final World world, final BlockPos pos, final BlockState state, final float chance, final int fortune) {
        super.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
        // getItemDropped always returns Items.REDSTONE, so experience is granted whenever this
        // block's own item differs from that.
        if (this.getItemDropped(state, world.rand, fortune) != Item.fromBlock(this)) {
            final int n = 1;
            // nextInt(5) yields 0 to 4, so the experience dropped ranges from 1 to 5.
            final int nextInt = world.rand.nextInt(5);
            this.dropXpOnBlockBreak(world, pos, n + nextInt);
        }
    }

    @Override
    public Item getItemDropped(final BlockState state, final Random rand, final int fortune) {
        return Items.REDSTONE;
    }

    private void activate(final World world, final BlockPos pos) {
        this.spawnParticles(world, pos);
        // Only the unlit instance is swapped; activating lit ore just spawns particles again.
        if (this == Blocks.REDSTONE_ORE) {
            world.setBlockState(pos, Blocks.LIT_REDSTONE_ORE.getDefaultState());
        }
    }

    @Override
    public boolean onBlockActivated(final World world, final BlockPos pos, final BlockState state, final Player player, final Facing side, final float hitX, final float hitY, final float hitZ) {
        this.activate(world, pos);
        return super.onBlockActivated(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    @Override
    public void onEntityCollidedWithBlock(final World world, final BlockPos pos, final Entity entity) {
        this.activate(world, pos);
        super.onEntityCollidedWithBlock(world, pos, entity);
    }

    @Override
    public void randomDisplayTick(final World world, final BlockPos pos, final BlockState state, final Random rand) {
        if (POWERED) {
            this.spawnParticles(world, pos);
        }
    }

    private void spawnParticles(final World world, final BlockPos pos) {
        final Random random = world.rand;
        // Offset of 1/16 of a block, used to push a particle just outside an exposed face.
        final double n = 0.0625;
        // One particle per face; a face covered by an opaque neighbour keeps its point inside the block and gets none
        for (int n2 = 0, n3 = n2; n3 < 6; n3 = ++n2) {
            double n4 = pos.getX() + random.nextFloat();
            double n5 = pos.getY() + random.nextFloat();
            double n6 = pos.getZ() + random.nextFloat();
            if (n2 == 0) {
                if (!world.getBlockState(pos.up()).getBlock().isOpaqueCube()) {
                    n5 = pos.getY() + n + 1.0;
                }
            }
            if (n2 == 1) {
                if (!world.getBlockState(pos.down()).getBlock().isOpaqueCube()) {
                    n5 = pos.getY() - n;
                }
            }
            if (n2 == 2) {
                if (!world.getBlockState(pos.south()).getBlock().isOpaqueCube()) {
                    n6 = pos.getZ() + n + 1.0;
                }
            }
            if (n2 == 3) {
                if (!world.getBlockState(pos.north()).getBlock().isOpaqueCube()) {
                    n6 = pos.getZ() - n;
                }
            }
            if (n2 == 4) {
                if (!world.getBlockState(pos.east()).getBlock().isOpaqueCube()) {
                    n4 = pos.getX() + n + 1.0;
                }
            }
            if (n2 == 5) {
                if (!world.getBlockState(pos.west()).getBlock().isOpaqueCube()) {
                    n4 = pos.getX() - n;
                }
            }
            // A particle spawns only if its point left the unit cube; for face 0 with a non-opaque
            // block above, y becomes Y + 1.0625, which is greater than Y + 1, so it spawns.
            if (n4 < pos.getX() || n4 > pos.getX() + 1 || n5 < pos.getY() || n5 > pos.getY() + 1 || n6 < pos.getZ() || n6 > pos.getZ() + 1) {
                world.spawnParticle(ParticleType.REDSTONE, n4, n5, n6, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public int quantityDroppedWithBonus(final int fortune, final Random rand) {
        // The bonus is 0 to fortune inclusive; with fortune 2 the total is 4 to 7.
        return this.quantityDropped(rand) + rand.nextInt(fortune + 1);
    }

    @Override
    public int quantityDropped(final Random rand) {
        // Base drop count is 4 or 5.
        return 4 + rand.nextInt(2);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T)throwable;
    }
}
