// Stand-in for the game's TextHolder: only the members the sources use.
package unnamed;

public class TextHolder {
    public static String get(String p0) {
        return p0;
    }
}
