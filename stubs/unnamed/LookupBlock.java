// Stand-in for the game's LookupBlock: only the members the sources use.
package unnamed;

public class LookupBlock {
    public DefaultState getDefaultState() {
        return null;
    }
}
