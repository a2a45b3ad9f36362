// Stand-in for the game's CountText: only the members the sources use.
package unnamed;

public class CountText {
    public static String decode(String p0) {
        return p0;
    }
}
