// Stand-in for the game's TickableHolder: only the members the sources use.
package unnamed;

public class TickableHolder {
    public void tickFrame(float delta) {
    }

    public void advance(float p0) {
    }
}
