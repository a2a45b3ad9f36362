// Stand-in for the game's CloseLabels: only the members the sources use.
package unnamed;

public class CloseLabels {
    public static String decodeString(String p0) {
        return p0;
    }
}
