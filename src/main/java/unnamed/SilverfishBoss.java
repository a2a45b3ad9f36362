/*
 * Defines a small hostile mob that can turn nearby stone into a hiding block and, when struck,
 * wakes hidden blocks around it. The constructor registers the movement, combat and hiding goals,
 * keeping the summon goal in a field so onDamage can start its countdown, which is what makes that
 * goal run. Both inner goals read the outer mob's world, position and random source. Spawning
 * needs no player within five blocks, and no loot table is supplied.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SilverfishBoss extends BaseMonster
{
    @Override
    public boolean canBeLeashed() {
        return false;
    }

    private static final String EMPTY_TEXT = "";
    @Override
    public void reset() {
        // Restores hideState before the superclass reset runs.
        hideState = DEFAULT_STATE;
        super.reset();
    }

    @Override
    public void playStepSound(final BlockPos blockPos, final Block block) {
        this.playSound(Decryptor.decrypt(""), 0.15f, 1.0f);
    }

    @Override
    public float getPriority(final BlockPos blockPos) {
        // Stone blocks get a fixed priority of 10; every other block falls back to the superclass
        // value.
        if (world.getBlockState(blockPos.getPosition()).getBlock() == Blocks.STONE) {
            return 10.0f;
        }
        return super.getPriority(blockPos);
    }

    @Override
    public float getStepHeight() {
        return 0.1f;
    }

    @Override
    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.UNDEFINED;
    }

    @Override
    public String getAmbientSound() {
        return Decryptor.decrypt("");
    }

    @Override
    public String getHurtSound() {
        return NibbleArray.decodeString("");
    }

    @Override
    public String getDeathSound() {
        return NibbleArray.decodeString("");
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        // Runs after the superclass call, so these three base values replace whatever it set.
        this.getAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(8.0);
        this.getAttribute(SharedMonsterAttributes.KNOCKBACK_RESISTANCE).setBaseValue(0.25);
        this.getAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    private AISummonSilverfish summonGoal;

    public SilverfishBoss(final World world) {
        super(world);
        this.setSize(0.4f, 0.3f);
        this.goalSelector.addGoal(1, new AISwim(this));
        this.goalSelector.addGoal(3, this.summonGoal = new AISummonSilverfish());
        this.goalSelector.addGoal(4, new AIMeleeAttack(this, Player.class, 1.0, false));
        this.goalSelector.addGoal(5, new AIHideInStone());
        this.targetSelector.addGoal(1, new AIHurtByTarget(this, true));
        this.targetSelector.addGoal(2, new AINearestTarget(this, Player.class, true));
        // Refuses to work once the build's expiry date has passed.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw rethrow(new Throwable(NibbleArray.decodeString("")));
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public LootTable getLootTable() {
        return null;
    }

    @Override
    public boolean onDamage(final DamageSource damageSource, final float amount) {
        // An immune source returns false before the summon cooldown can start.
        if (this.isImmune(damageSource)) {
            return false;
        }
        // Only entity damage or the void source starts the summon countdown; any other source just
        // passes on to the superclass.
        if (damageSource instanceof EntityDamageSource || damageSource == DamageSource.VOID) {
            this.summonGoal.startCooldown();
        }
        return super.onDamage(damageSource, amount);
    }

    @Override
    public boolean canSpawnHere() {
        // Both the superclass checks and the absence of any player within 5.0 are required.
        return super.canSpawnHere() && this.world.getClosestPlayer(this, 5.0) == null;
    }

    @Override
    public boolean canDespawn() {
        return true;
    }

    class AIHideInStone extends AIMoveToBlock
    {
        /**
         * True when shouldExecute chose to hide this round rather than walk to a block.
         */
        private boolean hiding;
        private HideType hideState;
        private static final String EMPTY_LABEL = "";

        public AIHideInStone() {
            super(SilverfishBoss.this, 1.0, 10);
            this.setMutexBits(1);
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        @Override
        public boolean shouldExecute() {
            // Only a mob with no attack target that already has a navigation path considers
            // hiding.
            if (SilverfishBoss.this.getAttackTarget() != null) {
                return false;
            }
            if (!SilverfishBoss.this.getNavigator().hasPath()) {
                return false;
            }
            final Random rand = SilverfishBoss.this.getRandom();
            // A 1 in 10 roll picks a random variant and looks for the nearest matching block from
            // 0.5 above the mob. If that block can be hidden in, hiding is chosen; otherwise, and
            // on the other 9 rolls, the superclass check decides.
            if (rand.nextInt(10) == 0) {
                this.hideState = HideType.randomVariant(rand);
                BlockPos blockpos = new BlockPos(SilverfishBoss.this.posX, SilverfishBoss.this.posY + 0.5, SilverfishBoss.this.posZ);
                blockpos = blockpos.findNearest(this.hideState);
                if (HideUtil.canHideIn(SilverfishBoss.this.world.getBlockState(blockpos))) {
                    this.hiding = true;
                    return true;
                }
            }
            this.hiding = false;
            return super.shouldExecute();
        }

        @Override
        public boolean shouldContinueExecuting() {
            // Hiding finishes inside startExecuting, so while hiding the goal stops after one
            // step; otherwise the superclass decides.
            return !this.hiding && super.shouldContinueExecuting();
        }

        @Override
        public void startExecuting() {
            if (this.hiding) {
                final World world = SilverfishBoss.this.world;
                // The nearest block is found and checked again, since the world may have changed
                // after shouldExecute.
                BlockPos pos = new BlockPos(SilverfishBoss.this.posX, SilverfishBoss.this.posY + 0.5, SilverfishBoss.this.posZ);
                pos = pos.findNearest(this.hideState);
                final IBlockState state = world.getBlockState(pos);
                if (HideUtil.canHideIn(state)) {
                    // Swaps the block for infested stone that keeps the original variant, then
                    // clears the path and resets the hide timer.
                    world.setBlockState(pos, Blocks.INFESTED_STONE.getDefaultState().withProperty(HideUtil.VARIANT, HideUtil.EnumType.getVariant(state)), 3);
                    SilverfishBoss.this.clearPath();
                    SilverfishBoss.this.resetHideTimer();
                }
            }
            else {
                super.startExecuting();
            }
        }
    }

    class AISummonSilverfish extends AITask
    {
        private SilverfishBoss boss;
        /**
         * Counts down updates; while above zero the goal runs, and reaching zero triggers one
         * scan.
         */
        private int cooldown;
        private static final String EMPTY_NAME = "";

        public AISummonSilverfish() {
            this.boss = SilverfishBoss.this;
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw rethrow(new Throwable(TextDecoder.decrypt("")));
            }
        }

        @Override
        public boolean shouldExecute() {
            return this.cooldown > 0;
        }

        @Override
        public void updateTask() {
            // Starting from 20 this fires on the twentieth update, after which shouldExecute turns
            // false until startCooldown is called again.
            if (--this.cooldown <= 0) {
                final World worldObj = this.boss.world;
                final Random rand = this.boss.getRandom();
                final BlockPos blockpos = new BlockPos(this.boss);
                // Offsets run 0, 1, -1, 2, -2, ... so the nearest blocks are checked first.
                for (int x = 0; x <= 5 && x >= -5; x = ((x <= 0) ? (1 - x) : (0 - x))) {
                    // Each loop ends when its offset steps past the bound: x goes 0, 1, -1, ...,
                    // 5, -5, then 6 fails the test, so x takes 11 values and y and z take 21 each.
                    for (int y = 0; y <= 10 && y >= -10; y = ((y <= 0) ? (1 - y) : (0 - y))) {
                        for (int z = 0; z <= 10 && z >= -10; z = ((z <= 0) ? (1 - z) : (0 - z))) {
                            // Offsets are passed in the order y, x, z, so the loop limited to 5
                            // fills the second argument.
                            final BlockPos blockpos2 = blockpos.offset(y, x, z);
                            final IBlockState iblockstate = worldObj.getBlockState(blockpos2);
                            if (iblockstate.getBlock() == Blocks.INFESTED_STONE) {
                                // When the named game rule exists the block is destroyed;
                                // otherwise it is set back to the block state its variant gives.
                                if (worldObj.getGameRules().hasRule(Scrambler.decrypt(""))) {
                                    worldObj.destroyBlock(blockpos2, true);
                                }
                                else {
                                    worldObj.setBlockState(blockpos2, ((HideUtil.EnumType)iblockstate.getValue(HideUtil.VARIANT)).toBlockState(), 3);
                                }
                                // After each changed block there is an even chance to end the
                                // whole scan, so on average two blocks change when enough are
                                // found.
                                if (rand.nextBoolean()) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        public void startCooldown() {
            // Only a cooldown at zero is restarted, so repeated hits while counting do not push
            // the trigger back; hits at updates 0 and 5 still fire at update 20.
            if (this.cooldown == 0) {
                this.cooldown = 20;
            }
        }
    }
}
