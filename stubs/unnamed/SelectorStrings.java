// Stand-in for the game's SelectorStrings: only the members the sources use.
package unnamed;

public class SelectorStrings {
    public static String JE(String p0) {
        return p0;
    }
}
