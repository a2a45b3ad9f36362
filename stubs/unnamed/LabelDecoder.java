// Stand-in for the game's LabelDecoder: only the members the sources use.
package unnamed;

public class LabelDecoder {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
