// Stand-in for the game's SiegeMob: only the members the sources use.
package unnamed;

public class SiegeMob {
    public SiegeMob(World world) {
    }

    public void setInvincible(boolean p0) {
    }

    public void setSpawnOrigin(BlockPos p0, float p1) {
    }

    public void spawnInitialize(Object p0, SpawnData p1) {
    }

    public void moveTo(Object xCoord, Object yCoord, Object zCoord, float p3, float p4) {
    }
}
