// Stand-in for the game's WitchEntity: only the members the sources use.
package unnamed;

public class WitchEntity {
    public WitchEntity(World world) {
    }

    public void setLocationAndAngles(double posX, double posY, double posZ, float rotationYaw, float rotationPitch) {
    }

    public void onInitialSpawn(ServerEntity p0, SpawnData p1) {
    }
}
