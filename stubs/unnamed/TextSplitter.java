// Stand-in for the game's TextSplitter: only the members the sources use.
package unnamed;

public class TextSplitter {

    public static java.util.List split(TextComponent p0, int p1, FontRenderer p2, boolean p3, boolean p4) {
        return null;
    }
}
