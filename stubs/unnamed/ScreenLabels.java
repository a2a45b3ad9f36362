// Stand-in for the game's ScreenLabels: only the members the sources use.
package unnamed;

public class ScreenLabels {
    public static String xorDecode(String p0) {
        return p0;
    }
}
