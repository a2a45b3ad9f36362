// Stand-in for the game's DetailSection: only the members the sources use.
package unnamed;

public class DetailSection {
    public void addDetail(String p0, int p1) {
    }
}
