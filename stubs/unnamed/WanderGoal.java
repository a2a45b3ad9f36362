// Stand-in for the game's WanderGoal: only the members the sources use.
package unnamed;

public class WanderGoal {
    public WanderGoal(ArmoredMob p0, double p1) {
    }

    public WanderGoal(BirdEntity p0, double p1) {
    }

    public WanderGoal(FlowerGuard p0, double p1) {
    }

    public WanderGoal(Guardian p0, double p1, int p2) {
    }

    public WanderGoal(HostileCreature p0, double p1) {
    }

    public WanderGoal(LlamaEntity p0, double p1) {
    }

    public WanderGoal(SpiderEntity p0, double p1) {
    }

    public WanderGoal(VillagerEntity p0, boolean p1) {
    }

    public WanderGoal(WoolAnimal p0, double p1) {
    }

    public void setTicks(int p0) {
    }

    public void setMutexBits(int p0) {
    }

    public void resetTask() {
    }
}
