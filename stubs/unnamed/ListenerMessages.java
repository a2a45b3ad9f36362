// Stand-in for the game's ListenerMessages: only the members the sources use.
package unnamed;

public class ListenerMessages {
    public static String decode(String p0) {
        return p0;
    }
}
