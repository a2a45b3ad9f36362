// Stand-in for the game's Head: only the members the sources use.
package unnamed;

public class Head {
    public void translate(float p0) {
    }

    public Object visible;
}
