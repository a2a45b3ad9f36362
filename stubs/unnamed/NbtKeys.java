// Stand-in for the game's NbtKeys: only the members the sources use.
package unnamed;

public class NbtKeys {
    public static String get(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String key(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
