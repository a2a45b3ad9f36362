// Stand-in for the game's SaveFormatNames: only the members the sources use.
package unnamed;

public class SaveFormatNames {
    public static String decodeString(String p0) {
        return p0;
    }
}
