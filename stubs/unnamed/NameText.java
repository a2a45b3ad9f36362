// Stand-in for the game's NameText: only the members the sources use.
package unnamed;

public class NameText {
    public static String decode(String p0) {
        return p0;
    }
}
