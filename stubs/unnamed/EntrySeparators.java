// Stand-in for the game's EntrySeparators: only the members the sources use.
package unnamed;

public class EntrySeparators {
    public static String decode(String p0) {
        return p0;
    }
}
