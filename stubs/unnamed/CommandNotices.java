// Stand-in for the game's CommandNotices: only the members the sources use.
package unnamed;

public class CommandNotices {
    public static String xorDecode(String p0) {
        return p0;
    }
}
