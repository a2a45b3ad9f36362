// Stand-in for the game's ServiceStrings: only the members the sources use.
package unnamed;

public class ServiceStrings {
    public static String decodeXor(String p0) {
        return p0;
    }
}
