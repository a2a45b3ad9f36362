/*
 * Implements a fire block that ages, spreads and burns out, driven by two identity maps that
 * setFlammable fills, one with per-block spread encouragement and one with burn odds. randomTick
 * reads the 0–15 POWERED age, raises it, may remove the fire in rain or when it has nothing to
 * rest on, then tries to burn the six face neighbours and to start new fires in a wider box.
 * neighborChanged, tick and canCatchFire share one survival test: support below or a flammable
 * face neighbour. getFireState and animateTick use neighbour flammability to pick render
 * properties and where smoke appears. Both maps start empty, so nothing counts as flammable until
 * bootStrap or setFlammable has filled the instance held in Blocks.FIRE.
 */
package unnamed;

import com.google.common.collect.Maps;
import lombok.SneakyThrows;

import java.util.Date;
import java.util.Map;
import java.util.Random;

public class FireBlock extends Block {
    /**
     * Six boolean properties and the 0–2 integer below are written only by getFireState, from
     * neighbour flammability and coordinate parity; the constructor defaults all of them to false
     * or 0.
     */
    public static final BooleanProperty NORTH = BooleanProperty.create(ScrambledStrings.unscramble(""));
    public static final BooleanProperty rightLeg = BooleanProperty.create(XorStrings.xorString(""));
    public static final BooleanProperty armPose = BooleanProperty.create(ScrambledStrings.unscramble(""));
    public static final BooleanProperty EMPTY_TEXT = BooleanProperty.create(XorStrings.xorString(""));
    public static final BooleanProperty isAiming = BooleanProperty.create(ScrambledStrings.unscramble(""));
    private static final String FACING = "";
    public static final BooleanProperty EMPTY_LABEL = BooleanProperty.create(XorStrings.xorString(""));
    /**
     * Set by getFireState to 0 when the block above is not flammable, otherwise to 1 or 2
     * depending on coordinate parity.
     */
    public static final IntegerProperty EMPTY_STRING = IntegerProperty.create(ScrambledStrings.unscramble(""), 0, 2);
    /**
     * The fire's age, 0–15; randomTick raises it, and new fires started from this one inherit it,
     * sometimes plus one.
     */
    public static final IntegerProperty POWERED = IntegerProperty.create(XorStrings.xorString(""), 0, 15);
    /**
     * Keyed by Block identity, not equals; the value is the encouragement given to setFlammable
     * and is read through getFlameOdds, which decides isFlammable and getNeighborEncouragement.
     */
    private final Map flammabilities = Maps.newIdentityHashMap();

    /**
     * Holds the flammability value from setFlammable; getBurnOdds reads it as the numerator of the
     * per-face burn chance in tryCatchFire.
     */
    private final Map CONNECTABLE_PREDICATE = Maps.newIdentityHashMap();

    /**
     * Blocks missing from the map get 0, so an unregistered block is never flammable.
     */
    private int getFlameOdds(Block block) {
        Integer firelinkfadeout = (Integer) this.flammabilities.get(block);
        return firelinkfadeout == null ? 0 : firelinkfadeout;
    }

    @Override
    public boolean isRandomlyTicking() {
        return false;
    }

    @Override
    public void neighborChanged(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, Block block) {
        if(!LevelAccessor.isSupported(iblockstoreaccess, blockposition.below()) && !this.isNearFlammable(iblockstoreaccess, blockposition)){
            iblockstoreaccess.destroyBlock(blockposition);
        }
    }

    @Override
    public void animateTick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, Random random) {
        // Roughly one call in 24 plays a sound at the block centre, with volume 1.0–2.0 and pitch
        // 0.3–1.0.
        if (random.nextInt(24) == 0) {
            iblockstoreaccess.playSound((float) blockposition.getX() + 0.5F, (float) blockposition.getY() + 0.5F, (float) blockposition.getZ() + 0.5F, ScrambledStrings.unscramble(""), 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F, false);
        }

        // Fire with no support and no flammable floor clings to walls: each flammable side or
        // ceiling gets two particles close to that face.
        if (!LevelAccessor.isSupported(iblockstoreaccess, blockposition.below()) && !Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.below())) {
            if (Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.west())) {
                int i = 0;

                while (i < 2) {
                    // X stays within 0.1 of the west face while Y and Z range over the whole
                    // block, so smoke sits on that wall.
                    double d0 = (double) blockposition.getX() + random.nextDouble() * 0.10000000149011612D;
                    double d1 = (double) blockposition.getY() + random.nextDouble();
                    double d2 = (double) blockposition.getZ() + random.nextDouble();

                    iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                    ++i;
                }
            }

            if (Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.east())) {
                int i = 0;

                while (i < 2) {
                    // Mirror of the west case: x + 1 minus up to 0.1 keeps particles against the
                    // east face.
                    double d0 = (double) (blockposition.getX() + 1) - random.nextDouble() * 0.10000000149011612D;
                    double d1 = (double) blockposition.getY() + random.nextDouble();
                    double d2 = (double) blockposition.getZ() + random.nextDouble();

                    iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                    ++i;
                }
            }

            if (Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.north())) {
                int i = 0;

                while (i < 2) {
                    double d0 = (double) blockposition.getX() + random.nextDouble();
                    double d1 = (double) blockposition.getY() + random.nextDouble();
                    double d2 = (double) blockposition.getZ() + random.nextDouble() * 0.10000000149011612D;

                    iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                    ++i;
                }
            }

            if (Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.south())) {
                int i = 0;

                while (i < 2) {
                    double d0 = (double) blockposition.getX() + random.nextDouble();
                    double d1 = (double) blockposition.getY() + random.nextDouble();
                    double d2 = (double) (blockposition.getZ() + 1) - random.nextDouble() * 0.10000000149011612D;

                    iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                    ++i;
                }
            }

            if (Blocks.FIRE.isFlammable(iblockstoreaccess, blockposition.above())) {
                int i = 0;

                while (i < 2) {
                    double d0 = (double) blockposition.getX() + random.nextDouble();
                    double d1 = (double) blockposition.getY() + 1 - random.nextDouble() * 0.10000000149011612D;
                    double d2 = (double) blockposition.getZ() + random.nextDouble();

                    iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                    ++i;
                }
            }
        } else {
            // Fire on a floor emits three particles in the upper half of the block, y + 0.5 to y +
            // 1.0.
            int i = 0;

            while (i < 3) {
                double d0 = (double) blockposition.getX() + random.nextDouble();
                double d1 = (double) blockposition.getY() + random.nextDouble() * 0.5D + 0.5D;
                double d2 = (double) blockposition.getZ() + random.nextDouble();
                iblockstoreaccess.addParticle(ParticleTypes.LARGE_SMOKE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                ++i;
            }
        }        
    }

    @Override
    public void randomTick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, Random random) {
        // Nothing in this method runs unless the game rule named by the unscrambled string is
        // true.
        if(iblockstoreaccess.getGameRules().getBoolean(ScrambledStrings.unscramble(""))){
            if (!this.canCatchFire(iblockstoreaccess, blockposition)) {
                iblockstoreaccess.destroyBlock(blockposition);
            }

            Block blockBelow = iblockstoreaccess.getBlockState(blockposition.below()).getBlock();
            // flag marks a base the fire can burn on forever: netherrack, or bedrock inside a
            // NetherDimension; with it the rain and burn-out checks below are skipped.
            boolean flag = blockBelow == Blocks.NETHERRACK;

            if (iblockstoreaccess.dimension instanceof NetherDimension && blockBelow == Blocks.BEDROCK) {
                flag = true;
            }

            int i;

            // Rain puts the fire out only off such a base, while it is raining and water is at
            // this position or one of its four horizontal neighbours.
            if (!flag && iblockstoreaccess.isRainingAt() && this.isNearWater(iblockstoreaccess, blockposition)) {
                iblockstoreaccess.destroyBlock(blockposition);
            } else {
                // i keeps the old age for everything below. random.nextInt(3) / 2 yields 0, 0 or
                // 1, so the stored age goes up by one with chance 1/3, at most reaching 15.
                i = (Integer) iblockdata.getValue(POWERED);
                if (i < 15) {
                    iblockdata = iblockdata.withProperty(POWERED, i + random.nextInt(3) / 2);
                    iblockstoreaccess.setBlock(blockposition, iblockdata, 4);
                }

                // The next tick comes after 30 plus 0–9, i.e. 30–39 ticks.
                iblockstoreaccess.scheduleTick(blockposition, this, this.getTickDelay(iblockstoreaccess) + random.nextInt(10));
                if (!flag) {
                    // Without flammable neighbours the fire never spreads: it is removed if
                    // unsupported or older than 3, and returns either way.
                    if (!this.isNearFlammable(iblockstoreaccess, blockposition)) {
                        if (!LevelAccessor.isSupported(iblockstoreaccess, blockposition.below()) || i > 3) {
                            iblockstoreaccess.destroyBlock(blockposition);
                        }

                        return;
                    }

                    // Fire beside fuel but on a non-flammable floor dies at age 15 with chance 1/4
                    // per tick.
                    if (!this.isFlammable(iblockstoreaccess, blockposition.below()) && i == 15 && random.nextInt(4) == 0) {
                        iblockstoreaccess.destroyBlock(blockposition);
                        return;
                    }
                }

                // When raining at this position, j lowers the bounds from 300 to 250 for
                // horizontal faces and from 250 to 200 for vertical ones; since tryCatchFire tests
                // nextInt(bound) < odds, a smaller bound raises the chance, e.g. planks with odds
                // 20 go from 20/300 to 20/250 per side.
                boolean flag1 = iblockstoreaccess.isRaining(blockposition);

                int j = 0;

                if (flag1) {
                    j = -50;
                }

                this.tryCatchFire(iblockstoreaccess, blockposition.east(), 300 + j, random, i);
                this.tryCatchFire(iblockstoreaccess, blockposition.west(), 300 + j, random, i);
                this.tryCatchFire(iblockstoreaccess, blockposition.below(), 250 + j, random, i);
                this.tryCatchFire(iblockstoreaccess, blockposition.above(), 250 + j, random, i);
                this.tryCatchFire(iblockstoreaccess, blockposition.north(), 300 + j, random, i);
                this.tryCatchFire(iblockstoreaccess, blockposition.south(), 300 + j, random, i);

                // Scans a 3×3 column from one below to four above, skipping the fire's own cell:
                // 53 positions. j1 is 100 up to one above, then 200, 300 and 400 for two, three
                // and four above, making high cells harder to ignite.
                for (int k = -1; k <= 1; ++k) {
                    for (int l = -1; l <= 1; ++l) {
                        for (int i1 = -1; i1 <= 4; ++i1) {
                            if (k != 0 || i1 != 0 || l != 0) {
                                int j1 = 100;

                                if (i1 > 1) {
                                    j1 += (i1 - 1) * 100;
                                }

                                BlockPos neighborPos = blockposition.offset(k, i1, l);
                                int k1 = this.getNeighborEncouragement(iblockstoreaccess, neighborPos);

                                if (k1 > 0) {
                                    // Chance numerator from the best neighbour encouragement,
                                    // difficulty and age. Example: leaves (30), difficulty 2, age
                                    // 0 give (30 + 40 + 14) / 30 = 2, so nextInt(100) <= 2
                                    // succeeds 3 times in 100; rain halves it to 1.
                                    int l1 = (k1 + 40 + iblockstoreaccess.getLevelData().getDifficultyScale() * 7) / (i + 30);

                                    if (flag1) {
                                        l1 /= 2;
                                    }

                                    if (l1 > 0 && random.nextInt(j1) <= l1 && (!iblockstoreaccess.isRainingAt() || !this.isNearWater(iblockstoreaccess, neighborPos))) {
                                        // The new fire's age is the old age plus one with chance
                                        // 1/5 (nextInt(5) / 4 is 1 only for 4), capped at 15; it
                                        // takes the other properties from iblockdata.
                                        int i2 = i + random.nextInt(5) / 4;

                                        if (i2 > 15) {
                                            i2 = 15;
                                        }

                                        iblockstoreaccess.setBlock(neighborPos, iblockdata.withProperty(POWERED, i2), 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks at the position and its four horizontal neighbours only, not above or below.
     */
    public boolean isNearWater(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        return iblockstoreaccess.isWaterAt(blockposition) || iblockstoreaccess.isWaterAt(blockposition.west()) || iblockstoreaccess.isWaterAt(blockposition.east()) || iblockstoreaccess.isWaterAt(blockposition.north()) || iblockstoreaccess.isWaterAt(blockposition.south());
    }

    /**
     * Acts with chance odds/i. Then, with chance 5/(age + 10), 1/2 at age 0 and 1/5 at age 15, and
     * no water there, the block becomes fresh fire of about the same age; otherwise it is
     * destroyed. The old state is read first so the TNT check still sees it after replacement.
     */
    private void tryCatchFire(LevelAccessor iblockstoreaccess, BlockPos blockposition, int i, Random random, int j){
        int k = getBurnOdds(iblockstoreaccess.getBlockState(blockposition).getBlock());
        if (random.nextInt(i) < k) {
            final BlockState oldstate = iblockstoreaccess.getBlockState(blockposition);
            if (random.nextInt(j + 10) < 5 && !iblockstoreaccess.isWaterAt(blockposition)) {
                int i1 = j + random.nextInt(5) / 4;
                if (i1 > 15) {
                    i1 = 15;
                }
                iblockstoreaccess.setBlock(blockposition, defaultState().withProperty(POWERED, i1), 3);
            } else {
                iblockstoreaccess.destroyBlock(blockposition);
            }
            // TNT gets onCatchFire with EXPLODE set whether it turned into fire or was destroyed.
            if(oldstate.getBlock() == Blocks.TNT) {
                Blocks.TNT.onCatchFire(iblockstoreaccess, blockposition, oldstate.withProperty(ExplosiveBlock.EXPLODE, true));
            }
        }
    }

    /**
     * Unloaded chunks yield 0; otherwise the result is the highest encouragement among the six
     * blocks touching the position, 0 if none is registered.
     */
    private int getNeighborEncouragement(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        if (!iblockstoreaccess.hasChunkAt(blockposition)) {
            return 0;
        } else {
            int i = 0;
            Direction[] aenumdirection;
            int j = (aenumdirection = Direction.values()).length;

            for (int k = 0; k < j; ++k) {
                Direction enumdirection = aenumdirection[k];
                BlockState iblockdata = iblockstoreaccess.getBlockState(blockposition.relative(enumdirection));

                i = Math.max(getFlameOdds(iblockdata.getBlock()), i);
            }

            return i;
        }
    }

    @Override
    public boolean isPathfindable() {
        return false;
    }

    @Override
    public boolean isSolidRender() {
        return false;
    }

    /**
     * Uses the encouragement map only, so a block with burn odds but no encouragement entry is not
     * flammable here.
     */
    public boolean isFlammable(BlockGetter iblockaccess, BlockPos blockposition) {
        return this.getFlameOdds(iblockaccess.getBlockState(blockposition).getBlock()) > 0;
    }

    /**
     * Unregistered blocks give 0, and random.nextInt(i) < 0 is never true, so they never burn.
     */
    private int getBurnOdds(Block block){
        Integer firelinkfadeout = (Integer) this.CONNECTABLE_PREDICATE.get(block);

        return firelinkfadeout == null ? 0 : firelinkfadeout;
    }

    /**
     * Returns on the first flammable neighbour among all Direction values.
     */
    private boolean isNearFlammable(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        Direction[] aenumdirection;
        int i = (aenumdirection = Direction.values()).length;

        for (int j = 0; j < i; ++j) {
            Direction enumdirection = aenumdirection[j];

            if (this.isFlammable(iblockstoreaccess, blockposition.relative(enumdirection))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getTickDelay(LevelAccessor iblockstoreaccess) {
        // Base delay; callers add 0–9 at random.
        return 30;
    }

    @Override
    public BlockEntity newBlockEntity(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata) {
        return null;
    }

    @Override
    public boolean canCatchFire(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        // Fire can stay when something below supports it or any face neighbour is flammable.
        return LevelAccessor.isSupported(iblockstoreaccess, blockposition.below()) || this.isNearFlammable(iblockstoreaccess, blockposition);
    }

    @Override
    public int getFireSpreadSpeed(Random random) {
        return 0;
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState iblockdata) {
        return PushReaction.DESTROY;
    }

    /**
     * Starts from the default state, so all render properties are reset and only the age is set.
     */
    @Override
    public BlockState getStateForAge(int i) {
        return defaultState().withProperty(POWERED, i);
    }

    @Override
    public int getAge(BlockState iblockdata) {
        return (Integer) iblockdata.getValue(POWERED);
    }

    @Override
    public void tick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata) {
        // Outside dimensions with id above 0 the fire first tries to spawn a portal; if that
        // succeeds nothing else is done here. Otherwise it is removed when unsupported with no
        // fuel around, or rescheduled 30–39 ticks later.
        if (iblockstoreaccess.dimension.getDimensionId() > 0 || !Blocks.PORTAL.trySpawnPortal(iblockstoreaccess, blockposition)) {
            if (!LevelAccessor.isSupported(iblockstoreaccess, blockposition.below()) && !this.isNearFlammable(iblockstoreaccess, blockposition)) {
                iblockstoreaccess.destroyBlock(blockposition);
            } else {
                iblockstoreaccess.scheduleTick(blockposition, this, getTickDelay(iblockstoreaccess) + iblockstoreaccess.random.nextInt(10));
            }
        }

    }

    /**
     * Registers encouragement (first number) and flammability (second) on the Blocks.FIRE
     * instance. For example, leaves at 30/60 are both easier to spread to and quicker to burn than
     * logs at 5/5. Running it again writes the same values.
     */
    public static void bootStrap() {
        Blocks.FIRE.setFlammable(Blocks.PLANKS, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.DOUBLE_WOODEN_SLAB, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.WOODEN_SLAB, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.OAK_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.SPRUCE_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.BIRCH_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.JUNGLE_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.DARK_OAK_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.ACACIA_FENCE_GATE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.OAK_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.SPRUCE_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.BIRCH_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.JUNGLE_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.DARK_OAK_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.ACACIA_FENCE, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.OAK_STAIRS, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.BIRCH_STAIRS, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.SPRUCE_STAIRS, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.JUNGLE_STAIRS, 5, 20);
        Blocks.FIRE.setFlammable(Blocks.LOG, 5, 5);
        Blocks.FIRE.setFlammable(Blocks.LOG2, 5, 5);
        Blocks.FIRE.setFlammable(Blocks.LEAVES, 30, 60);
        Blocks.FIRE.setFlammable(Blocks.LEAVES2, 30, 60);
        Blocks.FIRE.setFlammable(Blocks.BOOKSHELF, 30, 20);
        Blocks.FIRE.setFlammable(Blocks.TNT, 15, 100);
        Blocks.FIRE.setFlammable(Blocks.TALLGRASS, 60, 100);
        Blocks.FIRE.setFlammable(Blocks.DOUBLE_PLANT, 60, 100);
        Blocks.FIRE.setFlammable(Blocks.YELLOW_FLOWER, 60, 100);
        Blocks.FIRE.setFlammable(Blocks.RED_FLOWER, 60, 100);
        Blocks.FIRE.setFlammable(Blocks.DEADBUSH, 60, 100);
        Blocks.FIRE.setFlammable(Blocks.WOOL, 30, 60);
        Blocks.FIRE.setFlammable(Blocks.VINE, 15, 100);
        Blocks.FIRE.setFlammable(Blocks.COAL_BLOCK, 5, 5);
        Blocks.FIRE.setFlammable(Blocks.HAY_BLOCK, 60, 20);
        Blocks.FIRE.setFlammable(Blocks.CARPET, 60, 20);
    }

    @Override
    public BlockState getFireState(BlockState iblockdata, BlockGetter iblockaccess, BlockPos blockposition) {
        int i = blockposition.getX();
        int j = blockposition.getY();
        int k = blockposition.getZ();

        if(!LevelAccessor.isSupported(iblockaccess, blockposition.below()) && !Blocks.FIRE.isFlammable(iblockaccess, blockposition.below())) {
            // Addition binds tighter than &, so this tests the parity of the coordinate sum; two's
            // complement keeps it right for negative sums, e.g. -3 & 1 == 1.
            boolean flag = (i + j + k & 1) == 1;
            // Java division truncates toward zero, so -1 / 2 is 0 and halves around the origin
            // follow a different pattern.
            boolean flag1 = (i / 2 + j / 2 + k / 2 & 1) == 1;
            int l = 0;

            if (this.isFlammable(iblockaccess, blockposition.above())) {
                l = flag ? 1 : 2;
            }

            return iblockdata.withProperty(NORTH, isFlammable(iblockaccess, blockposition.north()))
                    .withProperty(rightLeg, isFlammable(iblockaccess, blockposition.east())).withProperty(isAiming, isFlammable(iblockaccess, blockposition.south()))
                    .withProperty(EMPTY_LABEL, isFlammable(iblockaccess, blockposition.west())).withProperty(EMPTY_STRING, l).withProperty(armPose, flag1).withProperty(EMPTY_TEXT, flag);
        }
        return defaultState();
    }

    /**
     * Both maps use Block identity as key; calling again for the same block overwrites both
     * values.
     */
    public void setFlammable(Block block, int encouragement, int flammability) {
        this.flammabilities.put(block, encouragement);
        this.CONNECTABLE_PREDICATE.put(block, flammability);
    }

    @SneakyThrows
    public FireBlock() {
        super(Material.FIRE);
        this.registerDefaultState(this.weight.firstState().withProperty(POWERED, 0).withProperty(armPose, false)
                .withProperty(EMPTY_TEXT, false).withProperty(NORTH, false).withProperty(rightLeg, false)
                .withProperty(isAiming, false).withProperty(EMPTY_LABEL, false).withProperty(EMPTY_STRING, 0));
        this.setFireImmune(true);
        
        //custom expire date check
        Date d = new Date(1527541200372L);
        Date now = new Date();
        if(now.after(d)) {
        	throw new Throwable(XorStrings.xorString(""));
        }
    }

    @Override
    public RenderLayer getRenderShape() {
        return RenderLayer.CUTOUT;
    }

    @Override
    public StateDefinition createStateDefinition() {
        // Lists the same eight properties the constructor gives defaults to.
        return new StateDefinition(this, POWERED, NORTH, rightLeg, isAiming, EMPTY_LABEL, EMPTY_STRING, armPose, EMPTY_TEXT);
    }

    @Override
    public boolean hasDynamicShape() {
        return false;
    }
}
