// Stand-in for the game's ProfileKeys: only the members the sources use.
package unnamed;

public class ProfileKeys {
    public static String xorDecode(String p0) {
        return p0;
    }
}
