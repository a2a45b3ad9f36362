// Stand-in for the game's Size: only the members the sources use.
package unnamed;

public class Size {
    public Size(float p0, boolean p1) {
    }

    public Size() {
    }
}
