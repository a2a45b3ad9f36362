// Stand-in for the game's GroundBlock: only the members the sources use.
package unnamed;

public class GroundBlock {
    public Object getDefaultState() {
        return null;
    }
}
