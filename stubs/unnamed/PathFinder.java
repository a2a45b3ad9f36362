// Stand-in for the game's PathFinder: only the members the sources use.
package unnamed;

public class PathFinder {
    public static Vec3 findPos(Mob owner, int p1, int p2) {
        return null;
    }

    public static Vec3 findPath(Mob entity, int p1, int p2, Vec3 p3) {
        return null;
    }

    public static int checkPassability(World world, MobEntity entity, int nextX, int blockY, int nextZ, int sizeX, int sizeY, int sizeZ, boolean p8, boolean p9, boolean p10) {
        return 0;
    }
}
