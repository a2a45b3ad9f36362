// Stand-in for the game's KeyNames: only the members the sources use.
package unnamed;

public class KeyNames {
    public static String getKeyName(int p0) {
        return null;
    }

    public static String xorTransform(String p0) {
        return p0;
    }
}
