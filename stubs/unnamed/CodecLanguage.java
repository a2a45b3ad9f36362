// Stand-in for the game's CodecLanguage: only the members the sources use.
package unnamed;

public class CodecLanguage {
    public static String text(String p0) {
        return p0;
    }
}
