// Stand-in for the game's Texts: only the members the sources use.
package unnamed;

public class Texts {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }
}
