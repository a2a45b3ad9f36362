// Stand-in for the game's PowerStrings: only the members the sources use.
package unnamed;

public class PowerStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
