// Stand-in for the game's AnimalEntity: only the members the sources use.
package unnamed;

public class AnimalEntity extends AgeableEntity {
    public Random random;

    public Tasks tasks;

    public float yaw;

    public double posX;

    public double posY;

    public float height;

    public Passenger passenger;

    public double posZ;

    public boolean onGround;

    public double motionY;

    public World rank;

    public AnimalEntity(World world) {
    }

    public void setSize(float p0, float p1) {
    }

    public int getMaxFallDistance(DamageSource fallDamageSource) {
        return 0;
    }

    public String getHurtSound() {
        return null;
    }

    public void updatePassenger() {
    }

    public void registerAttributes() {
    }

    public boolean isBreedingItem(ItemStack stack) {
        return false;
    }

    public boolean canBeLeashed() {
        return false;
    }

    public void travel(float strafe, float vertical) {
    }

    public void aiStep() {
    }

    public boolean isChild() {
        return false;
    }

    public String getAmbientSound() {
        return null;
    }

    public void playHurtSound(BlockPos damageSource, Entity attacker) {
    }

    public float getStandingEyeHeight() {
        return 0;
    }

    public AgeableEntity createChild(AgeableEntity otherParent) {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public void writeAdditional(NbtTag nbt) {
    }

    public Item getLootTable() {
        return null;
    }

    public void dropFewItems(boolean byPlayer, int lootingModifier) {
    }

    public boolean isOnFire() {
        return false;
    }

    public void readAdditional(NbtTag nbt) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public void dropItem(Item p0, int p1) {
    }
}
