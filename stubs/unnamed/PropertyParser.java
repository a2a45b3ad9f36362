// Stand-in for the game's PropertyParser: only the members the sources use.
package unnamed;

public class PropertyParser {
    public PropertyParser(String p0) {
    }

    public String resolvePath(String resourcePath) {
        return null;
    }

    public String baseNameOf(String resourcePath) {
        return null;
    }

    public BlockEntry[] parseBlocks(String p0) {
        return null;
    }

    public static int parseColor(String p0, int p1) {
        return 0;
    }

    public int parseIntOr(String p0, int p1) {
        return 0;
    }

    public BlockEntry[] parseBlocksFromName(String resourcePath) {
        return null;
    }
}
