// Stand-in for the game's MessageSource: only the members the sources use.
package unnamed;

public class MessageSource {
    public static String decrypt(String p0) {
        return p0;
    }
}
