// Stand-in for the game's LayerText: only the members the sources use.
package unnamed;

public class LayerText {
    public static String decrypt(String p0) {
        return p0;
    }
}
