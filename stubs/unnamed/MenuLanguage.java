// Stand-in for the game's MenuLanguage: only the members the sources use.
package unnamed;

public class MenuLanguage {
    public static String text(String p0) {
        return p0;
    }
}
