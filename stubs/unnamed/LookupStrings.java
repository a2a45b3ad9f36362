// Stand-in for the game's LookupStrings: only the members the sources use.
package unnamed;

public class LookupStrings {
    public static String decode(String p0) {
        return p0;
    }
}
