// Stand-in for the game's NetUtil: only the members the sources use.
package unnamed;

public class NetUtil {
    public static byte[] fetchBytes(String url, Object p1) {
        return null;
    }
}
