// Stand-in for the game's LabelTable: only the members the sources use.
package unnamed;

public class LabelTable {
    public static String decodeString(String p0) {
        return p0;
    }
}
