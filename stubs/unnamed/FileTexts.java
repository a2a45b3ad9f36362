// Stand-in for the game's FileTexts: only the members the sources use.
package unnamed;

public class FileTexts {
    public static String decode(String p0) {
        return p0;
    }
}
