// Stand-in for the game's ObscuredStrings: only the members the sources use.
package unnamed;

public class ObscuredStrings {
    public static String decode(String p0) {
        return p0;
    }
}
