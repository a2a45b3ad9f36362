// Stand-in for the game's ConfigChecker: only the members the sources use.
package unnamed;

public class ConfigChecker {
    public static String decodeString(String p0) {
        return p0;
    }
}
