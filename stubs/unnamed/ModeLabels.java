// Stand-in for the game's ModeLabels: only the members the sources use.
package unnamed;

public class ModeLabels {
    public static String decode(String p0) {
        return p0;
    }
}
