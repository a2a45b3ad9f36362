// Stand-in for the game's StringDecrypter: only the members the sources use.
package unnamed;

public class StringDecrypter {
    public static String xorTransform(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String substringBetween(String p0, String p1, String p2) {
        return null;
    }

    public static String removePrefix(String context, String p1) {
        return null;
    }
}
