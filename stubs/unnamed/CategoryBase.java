// Stand-in for the game's CategoryBase: only the members the sources use.
package unnamed;

public class CategoryBase {
    public Entries entries;

    public CategoryBase(String p0, int p1, int p2, Entries p3) {
    }
}
