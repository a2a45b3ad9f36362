// Stand-in for the game's BiomeNameText: only the members the sources use.
package unnamed;

public class BiomeNameText {
    public static String decode(String p0) {
        return p0;
    }
}
