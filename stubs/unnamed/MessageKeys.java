// Stand-in for the game's MessageKeys: only the members the sources use.
package unnamed;

public class MessageKeys {
    public static String JE(String p0) {
        return p0;
    }
}
