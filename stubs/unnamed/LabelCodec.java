// Stand-in for the game's LabelCodec: only the members the sources use.
package unnamed;

public class LabelCodec {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
