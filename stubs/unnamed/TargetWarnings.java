// Stand-in for the game's TargetWarnings: only the members the sources use.
package unnamed;

public class TargetWarnings {
    public static String decode(String p0) {
        return p0;
    }
}
