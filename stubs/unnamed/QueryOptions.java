// Stand-in for the game's QueryOptions: only the members the sources use.
package unnamed;

public class QueryOptions {
    public QueryOptions add(int x, int y, int z) {
        return null;
    }

    public BlockPos up() {
        return null;
    }

    public BlockPos offset(Direction p0) {
        return null;
    }
}
