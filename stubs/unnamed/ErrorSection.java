// Stand-in for the game's ErrorSection: only the members the sources use.
package unnamed;

public class ErrorSection {
    public void addDetail(String p0, Object p1) {
    }
}
