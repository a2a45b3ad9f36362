// Stand-in for the game's Sand: only the members the sources use.
package unnamed;

public class Sand {
    public DefaultState getDefaultState() {
        return null;
    }

    public static Sand VARIANT;

    public MapColor getMapColor(BlockState p0) {
        return null;
    }
}
