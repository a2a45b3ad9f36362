// Stand-in for the game's ObfuscatedStrings: only the members the sources use.
package unnamed;

public class ObfuscatedStrings {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
