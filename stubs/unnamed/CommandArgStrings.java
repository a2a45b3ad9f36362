// Stand-in for the game's CommandArgStrings: only the members the sources use.
package unnamed;

public class CommandArgStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
