// Stand-in for the game's DispatchStrings: only the members the sources use.
package unnamed;

public class DispatchStrings {
    public static String decode(String p0) {
        return p0;
    }
}
