// Stand-in for the game's TargetText: only the members the sources use.
package unnamed;

public class TargetText {
    public static String decode(String p0) {
        return p0;
    }
}
