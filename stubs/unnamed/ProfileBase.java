// Stand-in for the game's ProfileBase: only the members the sources use.
package unnamed;

public class ProfileBase {
    public ProfileBase(String name, String p1, String p2, String[] p3, String p4, String p5) {
    }
}
