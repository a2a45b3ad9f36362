// Stand-in for the game's Navigation: only the members the sources use.
package unnamed;

public class Navigation {
    public void setCanOpenDoors(boolean p0) {
    }

    public void stop() {
    }

    public boolean isDone() {
        return false;
    }

    public void moveTo(double targetX, double targetY, double targetZ, double speed) {
    }

    public boolean canNavigateTo(LivingEntity target) {
        return false;
    }

    public void moveTo(LivingEntity target, float p1, Object p2) {
    }

    public void tryMoveToEntity(VillagerEntity target, double p1) {
    }
}
