// Stand-in for the game's SlimeConstants: only the members the sources use.
package unnamed;

public class SlimeConstants {
    public static String unscrambleText(String p0) {
        return p0;
    }
}
