// Stand-in for the game's TextComponentTranslation: only the members the sources use.
package unnamed;

public class TextComponentTranslation {
    public TextComponentTranslation(String p0) {
    }

    public TextComponentTranslation(Object p0, TextComponentTranslation p1) {
    }

    public TextComponentTranslation(Object p0, String p1) {
    }
}
