// Stand-in for the game's HttpClientUtil: only the members the sources use.
package unnamed;

public class HttpClientUtil {
    public static byte[] fetchBytes(String url, Object p1) throws java.io.IOException {
        return null;
    }
}
