// Stand-in for the game's Light: only the members the sources use.
package unnamed;

public class Light {
    public float compareTo(BlockPos p0) {
        return 0;
    }
}
