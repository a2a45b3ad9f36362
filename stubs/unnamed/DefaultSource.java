// Stand-in for the game's DefaultSource: only the members the sources use.
package unnamed;

public class DefaultSource {
    public static String decodeString(String p0) {
        return p0;
    }
}
