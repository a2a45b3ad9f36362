// Stand-in for the game's BlockMapping: only the members the sources use.
package unnamed;

public class BlockMapping {
    public static class EnumRenderType {
        public static Object valueOfName(String p0) {
            return null;
        }
    }

    public static BlockMapping DEFAULT_PREFIX;

    public BlockMapping get(String p0) {
        return null;
    }
}
