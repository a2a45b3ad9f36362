// Stand-in for the game's StringHolder: only the members the sources use.
package unnamed;

public class StringHolder {
    public static String xorDecode(String p0) {
        return p0;
    }
}
