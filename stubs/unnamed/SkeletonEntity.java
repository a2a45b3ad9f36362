// Stand-in for the game's SkeletonEntity: only the members the sources use.
package unnamed;

public class SkeletonEntity {
    public void prepareEntityData(LocalDifficulty difficulty, EntityData p1) {
    }

    public void startRiding(SpiderEntity p0) {
    }

    public SkeletonEntity(World world) {
    }

    public void setPosition(int x, int y, int z, float yaw, float p4) {
    }
}
