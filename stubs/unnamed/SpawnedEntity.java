// Stand-in for the game's SpawnedEntity: only the members the sources use.
package unnamed;

public class SpawnedEntity {
    public SpawnedEntity(World world) {
    }

    public void setLocationAndAngles(double p0, double p1, double p2, float p3, float p4) {
    }
}
