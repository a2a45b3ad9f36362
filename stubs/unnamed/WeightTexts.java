// Stand-in for the game's WeightTexts: only the members the sources use.
package unnamed;

public class WeightTexts {
    public static String decode(String p0) {
        return p0;
    }
}
