// Stand-in for the game's Codec: only the members the sources use.
package unnamed;

public class Codec {
    public static String getMotd(String pingResponse) {
        return pingResponse;
    }

    public static String decode(String pingResponse) {
        return pingResponse;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public Codec(Object p0) {
    }
}
