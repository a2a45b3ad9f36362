// Stand-in for the game's ThreadNameText: only the members the sources use.
package unnamed;

public class ThreadNameText {
    public static String decode(String p0) {
        return p0;
    }
}
