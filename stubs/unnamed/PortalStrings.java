// Stand-in for the game's PortalStrings: only the members the sources use.
package unnamed;

public class PortalStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
