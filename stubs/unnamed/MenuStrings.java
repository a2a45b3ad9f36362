// Stand-in for the game's MenuStrings: only the members the sources use.
package unnamed;

public class MenuStrings {
    public static String decode(String p0) {
        return p0;
    }
}
