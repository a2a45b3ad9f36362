// Stand-in for the game's TaskStrings: only the members the sources use.
package unnamed;

public class TaskStrings {
    public static String decode(String p0) {
        return p0;
    }
}
