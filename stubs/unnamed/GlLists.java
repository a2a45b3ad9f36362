// Stand-in for the game's GlLists: only the members the sources use.
package unnamed;

public class GlLists {
    public static int genLists(int p0) {
        return 0;
    }
}
