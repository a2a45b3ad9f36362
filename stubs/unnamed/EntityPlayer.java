// Stand-in for the game's EntityPlayer: only the members the sources use.
package unnamed;

public class EntityPlayer extends PlayerEntity {
    public Capabilities capabilities;

    public InventoryPlayer inventory;

    public Abilities abilities;

    public float rotationYaw;

    public int hurtResistantTime;

    public World world;

    public Entity ridingEntity;

    public boolean canPlace(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return false;
    }

    public boolean canPlayerEdit(BlockPos pos, EnumFacing side, ItemStack stack) {
        return false;
    }

    public FoodStats getFoodStats() {
        return null;
    }

    public float getAbsorptionAmount() {
        return 0;
    }

    public int getTotalArmorValue() {
        return 0;
    }

    public void dropItem(ItemStack itemstack, boolean p1) {
    }

    public double getDistanceSq(double p0, double p1, double p2) {
        return 0;
    }

    public Container openContainer;

    public void displayGUI(FurnaceEntity p0) {
    }

    public boolean isInsideOfMaterial(Material p0) {
        return false;
    }

    public int getRenderLayer() {
        return 0;
    }

    public void triggerAchievement(AchievementList p0) {
    }

    public EntityAttribute getEntityAttribute(SharedMonsterAttributes p0) {
        return null;
    }

    public boolean isPotionActive(MobEffects p0) {
        return false;
    }

    public void openGui(NuzzleEntity p0) {
    }

    public Notifier notifier;
}
