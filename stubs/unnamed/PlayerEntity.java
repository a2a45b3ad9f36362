// Stand-in for the game's PlayerEntity: only the members the sources use.
package unnamed;

public class PlayerEntity extends EntityLivingBase {
    public static class EnumChatVisibility {
        public static PlayerEntity.EnumChatVisibility HIDDEN;

        public static PlayerEntity.EnumChatVisibility SYSTEM;
    }

    public PlayerEntity() {
    }

    public Inventory inventory;

    public void addStatusEffect(StatusEffectInstance p0) {
    }

    public void pickUp(HopperMinecart p0) {
    }

    public String getName() {
        return null;
    }

    public void onItemPickup(ItemEntity p0, int i) {
    }

    public void displayTradeGui(VillagerEntity p0) {
    }

    public double getDistanceSqToEntity(LivingEntity entity) {
        return 0;
    }

    public void openContainer(CraftingTableBlock.InterfaceCraftingTable p0) {
    }

    public double squaredDistanceTo(double p0, double p1, double p2) {
        return 0;
    }

    public void grantAchievement(Achievements p0) {
    }

    public void addStat(Object timesTalkedToVillager) {
    }

    public void incrementStat(Stats p0) {
    }

    public boolean isWearing(PlayerModelPart p0) {
        return false;
    }
}
