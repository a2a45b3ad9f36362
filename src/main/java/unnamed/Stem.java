/*
 * Models a stem crop whose age, 0 to 7, lives in the EMPTY_STRING property and whose facing,
 * EMPTY_TEXT, points at a neighbouring block of the crop type held in EMPTY. Random ticks raise
 * the age when there is enough light. At age 7 a tick instead places the crop on a random
 * horizontal side. The age also sets the collision height, the seed drops and the colour, and
 * grow() adds several ages at once. getActualState recomputes the facing from the neighbours, so
 * the facing is never written to the world.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.Random;

public class Stem
extends BushBlock
implements Growable {
    
    /**
     * Age runs from 0 to 7, and getStateFromMeta stores meta directly as the age.
     */
    public static final IntegerProperty EMPTY_STRING = IntegerProperty.create(Text.of("BIF"), 0, 7);
    /**
     * The predicate admits every EnumFacing except AIR; getActualState sets this value from the
     * neighbours.
     */
    public static final EnumProperty EMPTY_TEXT = EnumProperty.create(EncodedText.of("\u001dg\u0018o\u0015a"), new Predicate(){
        private static final String CLASS_ID = "CL_00002059";

        {
            // Fails once a fixed date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw rethrow$(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        @Override
        public boolean apply(Object facing) {
            // The argument is cast to EnumFacing, so any other object type throws
            // ClassCastException.
            return this.isNotAir((EnumFacing)facing);
        }

        public boolean isNotAir(EnumFacing facing) {
            if (facing != EnumFacing.AIR) {
                return true;
            }
            return false;
        }
    });
    private static final String CLASS_ID = "CL_00000316";
    private final Block EMPTY;

    @Override
    public boolean canPlaceOn(Block ground) {
        if (ground == Blocks.FARMLAND) {
            return true;
        }
        return false;
    }

    @Override
    public Item createTileEntity(BlockState state, Random random, int meta) {
        return null;
    }

    @Override
    public void setBlockBoundsForItemRender() {
        // The half-width of 0.125 gives a box centred from 0.375 to 0.625 on X and Z, 0.25 high.
        float f = 0.125f;
        this.setBlockBounds(0.5f - f, 0.0f, 0.5f - f, 0.5f + f, 0.25f, 0.5f + f);
    }

    @Override
    public boolean canSpawn(World world, BlockPos pos, BlockState state, boolean isClient) {
        // Growth is allowed only while the age is below 7.
        if (((Integer)state.getValue(EMPTY_STRING)).intValue() != 7) {
            return true;
        }
        return false;
    }

    @Override
    public void randomTick(World world, BlockPos pos, BlockState state, Random random) {
        int i;
        super.randomTick(world, pos, state, random);
        // Growth needs light at least 9 above and a hit on nextInt(floor(25 / growthChance) + 1).
        // For example, a growthChance of 5 gives nextInt(6), so one tick in six grows.
        if (world.getLight(pos.up()) >= 9 && random.nextInt((int)(25.0f / CropHelper.getGrowthChance(this, world, pos)) + 1) == 0) {
            if ((i = ((Integer)state.getValue(EMPTY_STRING)).intValue()) < 7) {
                state = state.withProperty(EMPTY_STRING, i + 1);
                world.setBlockState(pos, state, 2);
            } else {
                // Fully grown: place the crop next to this block unless one is already adjacent
                for (EnumFacing horizontal : EnumFacing.Plane.HORIZONTAL) {
                    if (world.getBlockState(pos.offset(horizontal)).getBlock() != this.EMPTY) continue;
                    return;
                }
                // Only one random side is tried per tick; if it fails the checks, nothing is
                // placed until a later tick.
                pos = pos.offset(EnumFacing.Plane.HORIZONTAL.randomElement(random));
                Block soil = world.getBlockState(pos.down()).getBlock();
                // The target needs its block's delay equal to Material.SOLID and farmland, dirt or
                // grass below it.
                if (world.getBlockState(pos).getBlock().delay == Material.SOLID && (soil == Blocks.FARMLAND || soil == Blocks.DIRT || soil == Blocks.GRASS)) {
                    world.setBlockDefault(pos, this.EMPTY.getDefaultState());
                }
            }
        }
    }

    @Override
    public int getAge(BlockState state) {
        return ((Integer)state.getValue(EMPTY_STRING)).intValue();
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess access, BlockPos pos) {
        // Height is (age * 2 + 2) / 16, so age 0 gives 0.125 and age 7 gives 1.0.
        this.maxY = (((Integer)access.getBlockState(pos).getValue(EMPTY_STRING)).intValue() * 2 + 2) / 16.0f;
        float f = 0.125f;
        this.setBlockBounds(0.5f - f, 0.0f, 0.5f - f, 0.5f + f, (float)this.maxY, 0.5f + f);
    }

    @Override
    public void dropBlockAsItemWithChance(World world, BlockPos pos, BlockState state, float chance, int fortune) {
        Item seed;
        super.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
        // Extra seeds are rolled only when world.weight is false and getSeedItem finds a seed.
        if (!world.weight && (seed = this.getSeedItem()) != null) {
            int i = ((Integer)state.getValue(EMPTY_STRING)).intValue();
            // The fortune parameter is reused as the loop counter, so its passed value has no
            // effect. Each of three rolls drops a seed when nextInt(15) is at most the age: at age
            // 7, 8 of 15 outcomes drop a seed.
            for (fortune = 0; fortune < 3; ++fortune) {
                if (world.random.nextInt(15) > i) continue;
                this.spawnAsEntity(world, pos, new ItemStack(seed));
            }
        }
    }

    @Override
    public void spawn(World world, Random random, BlockPos pos, BlockState state) {
        this.grow(world, pos, state);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(EMPTY_STRING, meta);
    }

    @Override
    public BlockState getActualState(BlockState state, IBlockAccess access, BlockPos pos) {
        // NORTH is the default when no neighbour is the crop; otherwise the first matching side in
        // HORIZONTAL order is used.
        state = state.withProperty(EMPTY_TEXT, EnumFacing.NORTH);
        for (EnumFacing horizontal : EnumFacing.Plane.HORIZONTAL) {
            if (access.getBlockState(pos.offset(horizontal)).getBlock() != this.EMPTY) continue;
            return state = state.withProperty(EMPTY_TEXT, horizontal);
        }
        return state;
    }

    public void grow(World world, BlockPos pos, BlockState state) {
        // A random amount from randomIntInRange(2, 5) is added, and the sum is capped at 7: age 4
        // plus 5 gives 9, stored as 7.
        int i = ((Integer)state.getValue(EMPTY_STRING)).intValue() + MathHelper.randomIntInRange(world.random, 2, 5);
        world.setBlockState(pos, state.withProperty(EMPTY_STRING, Math.min(7, i)), 2);
    }

    @Override
    public boolean trySpawn(World world, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    public Item getSeedItem() {
        // Only wheat and carrot crops map to a seed; any other crop gets null, so it drops no
        // extra seeds and getSeedStack returns null.
        if (this.EMPTY == Blocks.WHEAT) {
            return Items.WHEAT_SEEDS;
        }
        if (this.EMPTY == Blocks.CARROTS) {
            return Items.CARROT_SEED;
        }
        return null;
    }

    @Override
    public Item getSeedStack(World world, BlockPos pos) {
        Item seed;
        if ((seed = this.getSeedItem()) != null) {
            return seed;
        }
        return null;
    }

    @Override
    public int getMapColor(BlockState state) {
        // States of other blocks fall back to the superclass colour.
        if (state.getBlock() != (Block) this) {
            return super.getMapColor(state);
        }
        int i = (Integer)state.getValue(EMPTY_STRING);
        // Shifts bind looser than arithmetic, so red is i*32, green is 255-i*8 and blue is i*4.
        // Age 7 gives 0xE0C71C.
        return i * 32 << 16 | 255 - i * 8 << 8 | i * 4;
    }

    public Stem(Block crop) {
        try {
            // The default state starts at age 0, facing NORTH.
            this.setDefaultState(this.firstState.getBaseState().withProperty(EMPTY_STRING, 0).withProperty(EMPTY_TEXT, EnumFacing.NORTH));
            this.EMPTY = crop;
            this.setTickRandomly(true);
            float f = 0.125f;
            this.setBlockBounds(0.5f - f, 0.0f, 0.5f - f, 0.5f + f, 0.25f, 0.5f + f);
            this.setCreativeTab(null);
            // Fails once a fixed date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Text.of("OBOBOBOBOBOBOBOBOBOBOB"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable escape a constructor that declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getLightOpacity(IBlockAccess access, BlockPos pos, int pass) {
        return this.getMapColor(access.getBlockState(pos));
    }

    @Override
    public BlockStateContainer createBlockState() {
        // Both properties must be registered here for getValue and withProperty on them to work.
        return new BlockStateContainer(this, EMPTY_STRING, EMPTY_TEXT);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchecked. Callers
        // write "throw rethrow$(...)" so the compiler sees that the statement ends there.
        throw (T) thrown;
    }
}
