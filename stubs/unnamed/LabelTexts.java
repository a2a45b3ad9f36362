// Stand-in for the game's LabelTexts: only the members the sources use.
package unnamed;

public class LabelTexts {
    public static String decode(String p0) {
        return p0;
    }
}
