// Stand-in for the game's HttpText: only the members the sources use.
package unnamed;

public class HttpText {
    public static String decrypt(String p0) {
        return p0;
    }
}
