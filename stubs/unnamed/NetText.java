// Stand-in for the game's NetText: only the members the sources use.
package unnamed;

public class NetText {
    public static String decrypt(String p0) {
        return p0;
    }
}
