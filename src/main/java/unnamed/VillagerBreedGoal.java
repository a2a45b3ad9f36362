/*
 * AI goal in which a villager of age 0, near a village with room, pairs with another villager of
 * age 0 close by, walks to it and, after a countdown, spawns a third villager. canUse picks the
 * village and partner, start arms a 300-tick countdown, tick moves toward the partner and breeds,
 * and stop clears the village and target fields. After breeding, both parents get age 6000 and
 * lose restocking.
 */
package unnamed;

import java.util.Date;

public class VillagerBreedGoal extends Goal
{
    private VillagerEntity villager;
    private World world;
    public Village village;
    private VillagerEntity target;
    private int cooldown;
    
    private static final String CLASS_ID = "CL_00001594";
    
    public VillagerBreedGoal(final VillagerEntity a) {
        try {
            this.villager = a;
            this.world = a.world;
            this.setMutexBits(3);
            // refuses to work once the fixed date has passed
            final Date time = new Date(1527541200372L);
            if (new Date().after(time)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public boolean canUse() {
        if (this.villager.getAge() != 0) {
            return false;
        }
        // Only about one call in 500 passes this random gate, so the costlier checks below run
        // rarely.
        if (this.villager.getRandom().nextInt(500) != 0) {
            return false;
        }
        this.village = this.world.getVillageCollection().findNearestVillage(new BlockPos(this.villager), 0);
        if (this.village == null) {
            return false;
        }
        if (this.hasRoom() && this.villager.tryRestock(true)) {
            // Searches a box widened by 8 horizontally and 3 vertically, excluding this villager.
            final Entity a = this.world.findEntity(VillagerEntity.class, this.villager.getBoundingBox().expand(8.0, 3.0, 8.0), this.villager);
            if (a == null) {
                return false;
            }
            this.target = (VillagerEntity)a;
            if (this.target.getAge() == 0 && this.target.tryRestock(true)) {
                return true;
            }
            return false;
        }
        else {
            return false;
        }
    }
    
    @Override
    public void start() {
        this.cooldown = 300;
        this.villager.setTradingFlag(true);
    }
    
    @Override
    public void stop() {
        this.village = null;
        this.target = null;
        this.villager.setTradingFlag(false);
    }
    
    @Override
    public boolean canContinueToUse() {
        // Uses tryRestock(false), whereas canUse calls tryRestock(true).
        return this.cooldown >= 0 && this.hasRoom() && this.villager.getAge() == 0 && this.villager.tryRestock(false);
    }
    
    @Override
    public void tick() {
        --this.cooldown;
        this.villager.getLookControl().setLookAt(this.target, 10.0f, 30.0f);
        // 2.25 is 1.5 squared, so the villager walks until it is within 1.5 units of the target.
        if (this.villager.getDistanceSq(this.target) > 2.25) {
            this.villager.getNavigation().tryMoveToEntity(this.target, 0.25);
        }
        else {
            // The cooldown falls by one each tick from 300, so it is 0 on exactly one tick. If the
            // pair is apart then, no breeding occurs, and the goal ends after the next tick drives
            // the cooldown negative.
            if (this.cooldown == 0 && this.target.isTrading()) {
                this.breed();
            }
        }
        if (this.villager.getRandom().nextInt(35) == 0) {
            this.world.setEntityState(this.villager, (byte)12);
        }
    }
    
    private boolean hasRoom() {
        if (!this.village.isCooldownOver()) {
            return false;
        }
        // Example: radius 40 gives (int)14.0 = 14, so there is room while fewer than 14 villagers
        // are counted.
        final int a = (int)((float)this.village.getRadius() * 0.35);
        if (this.village.getVillagerCount() < a) {
            return true;
        }
        return false;
    }
    
    private void breed() {
        final VillagerEntity a = this.villager.convertTo(this.target);
        this.target.setAge(6000);
        this.villager.setAge(6000);
        this.target.setCanRestock(false);
        this.villager.setCanRestock(false);
        a.setAge(-24000);
        // The new villager appears at the initiating villager's position with zero yaw and pitch.
        a.setLocationAndAngles(this.villager.posX, this.villager.posY, this.villager.posZ, 0.0f, 0.0f);
        this.world.spawnEntity(a);
        this.world.setEntityState(a, (byte)12);
    }
    
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
