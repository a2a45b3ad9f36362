// Stand-in for the game's Creature: only the members the sources use.
package unnamed;

public class Creature extends Mob {
    public World world;

    public int posX;

    public int posZ;

    public Brain brain;

    public boolean isRiding() {
        return false;
    }

    public boolean isAiming() {
        return false;
    }

    public int getSwingOffset(float partialTicks) {
        return 0;
    }

    public int getAnimOffset(float partialTicks, float p1) {
        return 0;
    }

    public boolean isAlive() {
        return false;
    }

    public Team getTeam() {
        return null;
    }

    public void setAttackTarget(Entity attackTarget) {
    }

    public java.util.Random getRandom() {
        return null;
    }

    public boolean hasHome() {
        return false;
    }

    public BlockPos getHomePosition() {
        return null;
    }

    public int getMaximumHomeDistance() {
        return 0;
    }

    public boolean isWithinHomeDistance(BlockPos pathpoint) {
        return false;
    }

    public float getPathWeight(BlockPos pathpoint) {
        return 0;
    }

    public boolean isDead() {
        return false;
    }

    public boolean isOnSameTeam(Entity p0) {
        return false;
    }

}
