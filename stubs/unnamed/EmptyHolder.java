// Stand-in for the game's EmptyHolder: only the members the sources use.
package unnamed;

public class EmptyHolder {
    public static String get(String p0) {
        return p0;
    }
}
