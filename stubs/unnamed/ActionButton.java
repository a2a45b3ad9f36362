// Stand-in for the game's ActionButton: only the members the sources use.
package unnamed;

public class ActionButton {
    public ActionButton(int p0, int p1, int p2, String message) {
    }

    public boolean enabled;

    public int id;

    public boolean visible;

    public ActionButton(int p0, int p1, int p2, int p3, int p4, String p5) {
    }
}
