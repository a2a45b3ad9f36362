// Stand-in for the game's WarnMessageStrings: only the members the sources use.
package unnamed;

public class WarnMessageStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static WarnMessageStrings create(Object p0, int p1, int p2) {
        return null;
    }
}
