// Stand-in for the game's ModeText: only the members the sources use.
package unnamed;

public class ModeText {
    public static String decode(String p0) {
        return p0;
    }
}
