// Stand-in for the game's MenuTexts: only the members the sources use.
package unnamed;

public class MenuTexts {
    public static String decode(String p0) {
        return p0;
    }
}
