// Stand-in for the game's ProfileText: only the members the sources use.
package unnamed;

public class ProfileText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
