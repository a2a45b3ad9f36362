// Stand-in for the game's CommandNames: only the members the sources use.
package unnamed;

public class CommandNames {
    public static String decodeString(String p0) {
        return p0;
    }
}
