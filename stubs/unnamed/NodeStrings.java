// Stand-in for the game's NodeStrings: only the members the sources use.
package unnamed;

public class NodeStrings {
    public static String decryptString(String p0) {
        return p0;
    }
}
