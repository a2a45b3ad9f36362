// Stand-in for the game's TagName: only the members the sources use.
package unnamed;

public class TagName {
    public static String of(String p0) {
        return p0;
    }
}
