// Stand-in for the game's ServerSelectionScreenLabel: only the members the sources use.
package unnamed;

public class ServerSelectionScreenLabel {
    public ServerSelectionScreenLabel(int p0, int p1, int p2, int p3, int p4, Object p5) {
    }

    public boolean enabled;

    public int id;
}
