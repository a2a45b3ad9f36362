// Stand-in for the game's LabelStrings: only the members the sources use.
package unnamed;

public class LabelStrings {
    public static String decode(String p0) {
        return p0;
    }
}
