// Stand-in for the game's TagKey: only the members the sources use.
package unnamed;

public class TagKey {
    public static String of(String p0) {
        return p0;
    }
}
