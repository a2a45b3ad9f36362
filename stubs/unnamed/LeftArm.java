// Stand-in for the game's LeftArm: only the members the sources use.
package unnamed;

public class LeftArm {
    public Object visible;
}
