// Stand-in for the game's TitleText: only the members the sources use.
package unnamed;

public class TitleText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
