// Stand-in for the game's ClassRefStrings: only the members the sources use.
package unnamed;

public class ClassRefStrings {
    public static String decode(String p0) {
        return p0;
    }
}
