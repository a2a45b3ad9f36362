// Stand-in for the game's PathNodeProcessor: only the members the sources use.
package unnamed;

public class PathNodeProcessor {
    public int sizeY;

    public int sizeX;

    public int sizeZ;

    public Level level;

    public void init(World world, Entity entity) {
    }

    public int collectNeighbors(PathNode[] neighborsFill, Entity host, PathNode node, PathNode dest, float max) {
        return 0;
    }

    public PathNode getNode(Entity host) {
        return null;
    }

    public PathNode getOrCreateNode(int x, int y, int z) {
        return null;
    }

    public PathNode findPath(Entity host, double x, double y, double z) {
        return null;
    }

    public void reset() {
    }
}
