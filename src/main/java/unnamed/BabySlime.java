/*
 * A slime entity variant that is immune to fire, jumps higher and carries more armor as its size
 * grows, and drops a random number of loot items only when its size is above 1. It can spawn only
 * where its bounding box touches no entity, no block box and no liquid. Its constructor compares
 * the current time with a fixed cutoff and throws once that cutoff has passed, so every creation
 * after it fails, including children made through createChild.
 */
package unnamed;

import java.util.Date;

public class BabySlime extends SlimeEntity {

    private static final String EMPTY_NAME = "";

    public BabySlime(World world) {
        super(world);
        try {
            isImmuneToFire = true;
            // stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(SlimeConstants.unscrambleText(""));
            }
        } catch (Throwable undeclared) {
            // Passing the caught Throwable through rethrow lets the constructor propagate it
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public ParticleType getParticleType() {
        return ParticleType.SLIME;
    }

    @Override
    public void jump() {
        // Jump power grows 0.1 per size unit on a 0.42 base: size 3 gives 0.42 + 0.3 = 0.72.
        jumpPower = 0.42F + getSize() * 0.1F;
        onGround = true;
    }

    @Override
    public String getSquishSound() {
        // Sizes above 1 take the StringDecoder path; size 1 or below takes the unscrambleText
        // path.
        return getSize() > 1 ? StringDecoder.decode(EMPTY_NAME) : SlimeConstants.unscrambleText(EMPTY_NAME);
    }

    @Override
    public boolean getCanSpawnHereX() {
        return world.getDifficulty() != Difficulty.DIFFICULTY_PEACEFUL;
    }

    @Override
    public int getAttackStrength() {
        return super.getAttackStrength() + 2;
    }

    @Override
    public int getArmorValue() {
        // Armor is three points per size unit, so size 4 gives 12.
        return getSize() * 3;
    }

    @Override
    public SlimeEntity createChild() {
        return new BabySlime(world);
    }

    @Override
    public boolean isBig() {
        return true;
    }

    @Override
    public int getJumpDelay() {
        // The delay between jumps is four times the parent's delay.
        return super.getJumpDelay() * 4;
    }

    @Override
    public float getSoundPitch(float a) {
        return 1.0F;
    }

    @Override
    public Item getLootTable() {
        return Items.lootTable;
    }

    @Override
    public boolean isLarge() {
        return true;
    }

    @Override
    public void onDeath() {
        super.onDeath();
        getAttributeInstance(Attributes.ARMOR).setBaseValue(0.20000000298023224D);
    }

    @Override
    public void applySquishDecay() {
        targetSquishAmount *= 0.9F;
    }

    @Override
    public void setMoveSpeed(float moveSpeed, float a1) {
    }

    @Override
    public void onJumpStart() {
        // Starts with a smaller jump than jump(): size 2 gives 0.22 + 0.1 = 0.32.
        jumpPower = 0.22F + getSize() * 0.05F;
        onGround = true;
    }

    @Override
    public void dropLoot(boolean a, int a1) {
        Item lootTable = this.getLootTable();
        if(lootTable != null) {
            int dropSize = this.getSize();
            if(dropSize > 1) {
                // k starts in the range -2 to 1, so a plain drop yields at most one item, and a
                // zero or negative k drops nothing.
                int k = this.random.nextInt(4) - 2;
                if(a1 > 0) {
                    // A positive a1 adds 0 to a1 extra items: a roll of 3 gives k = 1, and with a1
                    // = 2 a bonus roll of 2 makes 3 drops.
                    k += this.random.nextInt(a1 + 1);
                }
                for(int l = 0; l < k; ++l) {
                    this.dropItem(lootTable, 1);
                }
            }
        }
    }

    @Override
    public int getBrightnessForRender(float a) {
        return 15728880;
    }

    @Override
    public boolean isAIDisabled() {
        return false;
    }

    @Override
    public boolean getCanSpawnHere() {
        // All three checks must pass; any entity overlap, block collision or liquid in the box
        // blocks the spawn.
        if (world.checkNoEntityCollision(getBoundingBox(), this) && world.getCollidingBoundingBoxes(this, getBoundingBox()).isEmpty() && !world.isAnyLiquid(getBoundingBox())) {
            return true;
        }
        return false;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked Throwable escapes undeclared;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
