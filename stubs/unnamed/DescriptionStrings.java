// Stand-in for the game's DescriptionStrings: only the members the sources use.
package unnamed;

public class DescriptionStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decryptString(String p0) {
        return p0;
    }
}
