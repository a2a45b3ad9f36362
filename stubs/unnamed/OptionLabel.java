// Stand-in for the game's OptionLabel: only the members the sources use.
package unnamed;

public class OptionLabel {
    public OptionLabel(String p0, String p1, String p2, String[] p3) {
    }
}
