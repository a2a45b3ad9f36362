// Stand-in for the game's Dirt: only the members the sources use.
package unnamed;

public class Dirt {
    public static class DirtType {
        public static Dirt.DirtType PODZOL;
    }

    public static Dirt VARIANT;

    public String getName(Comparable p0) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public BlockState defaultBlockState() {
        return null;
    }

    public static Dirt SNOWY;

    public MapColor getMapColor(DefaultState p0) {
        return null;
    }
}
