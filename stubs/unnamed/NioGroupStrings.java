// Stand-in for the game's NioGroupStrings: only the members the sources use.
package unnamed;

public class NioGroupStrings {
    public static String xorText(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
