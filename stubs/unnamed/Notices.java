// Stand-in for the game's Notices: only the members the sources use.
package unnamed;

public class Notices {
    public static String decodeNotice(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
