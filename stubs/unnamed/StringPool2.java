// Stand-in for the game's StringPool2: only the members the sources use.
package unnamed;

public class StringPool2 {
    public static String decode(String p0) {
        return p0;
    }
}
