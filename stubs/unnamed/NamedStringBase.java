// Stand-in for the game's NamedStringBase: only the members the sources use.
package unnamed;

public class NamedStringBase {
    public NamedStringBase(String p0) {
    }

    public void addLine(String p0, int p1) {
    }

    public void setText(String p0) {
    }
}
