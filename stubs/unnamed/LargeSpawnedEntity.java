// Stand-in for the game's LargeSpawnedEntity: only the members the sources use.
package unnamed;

public class LargeSpawnedEntity {
    public LargeSpawnedEntity(World world) {
    }

    public void setHasNectar(boolean p0) {
    }

    public void setLocationAndAngles(double p0, double p1, double p2, float p3, float p4) {
    }
}
