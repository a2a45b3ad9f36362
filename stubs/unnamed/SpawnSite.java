// Stand-in for the game's SpawnSite: only the members the sources use.
package unnamed;

public class SpawnSite {
    public boolean contains(BlockPos candidate) {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getDepth() {
        return 0;
    }

    public BlockPos getCenter() {
        return null;
    }

    public float getRadius() {
        return 0;
    }
}
