// Stand-in for the game's TextStyle: only the members the sources use.
package unnamed;

public class TextStyle {
    public static String WARNING;

    public static String decode(String p0) {
        return p0;
    }
}
