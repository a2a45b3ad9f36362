// Stand-in for the game's ProgressStrings: only the members the sources use.
package unnamed;

public class ProgressStrings {
    public static String decode(String p0) {
        return p0;
    }
}
