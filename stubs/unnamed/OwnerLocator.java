// Stand-in for the game's OwnerLocator: only the members the sources use.
package unnamed;

public class OwnerLocator {
    public boolean isCreative() {
        return false;
    }
}
