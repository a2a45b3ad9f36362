// Stand-in for the game's ResourceIndex: only the members the sources use.
package unnamed;

public class ResourceIndex {
    public static boolean isKnown(String extendedPath) {
        return false;
    }
}
