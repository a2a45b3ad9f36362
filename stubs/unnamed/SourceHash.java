// Stand-in for the game's SourceHash: only the members the sources use.
package unnamed;

public class SourceHash {
    public static long hashBlockPos(Source source) {
        return 0;
    }
}
