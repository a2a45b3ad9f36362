// Stand-in for the game's ChunkIndexedTreeSet: only the members the sources use.
package unnamed;

public class ChunkIndexedTreeSet {
    public static String xorDecode(String p0) {
        return p0;
    }
}
