// Stand-in for the game's LeftLeg: only the members the sources use.
package unnamed;

public class LeftLeg {
    public Object visible;
}
