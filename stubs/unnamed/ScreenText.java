// Stand-in for the game's ScreenText: only the members the sources use.
package unnamed;

public class ScreenText {
    public Label getLabel() {
        return null;
    }

    public static ScreenText[] values() {
        return null;
    }

    public int getId() {
        return 0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
