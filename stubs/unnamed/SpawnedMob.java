// Stand-in for the game's SpawnedMob: only the members the sources use.
package unnamed;

public class SpawnedMob {
    public void setPersistent(boolean p0) {
    }

    public SpawnedMob(World world) {
    }

    public void setPosition(int x, int y, int z, float yaw, float pitch) {
    }
}
