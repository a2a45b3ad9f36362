// Stand-in for the game's LabelText: only the members the sources use.
package unnamed;

public class LabelText {
    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
