// Stand-in for the game's LayerStrings: only the members the sources use.
package unnamed;

public class LayerStrings {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
