// Stand-in for the game's RightArm: only the members the sources use.
package unnamed;

public class RightArm {
    public void postRender(float p0) {
    }

    public Object visible;
}
