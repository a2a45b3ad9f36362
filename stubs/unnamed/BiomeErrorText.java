// Stand-in for the game's BiomeErrorText: only the members the sources use.
package unnamed;

public class BiomeErrorText {
    public static String decode(String p0) {
        return p0;
    }
}
