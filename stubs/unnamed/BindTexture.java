// Stand-in for the game's BindTexture: only the members the sources use.
package unnamed;

public class BindTexture {
    public void enable(boolean p0, boolean p1) {
    }

    public void close() {
    }
}
