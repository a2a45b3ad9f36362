// Stand-in for the game's PlayerPredicate: only the members the sources use.
package unnamed;

public class PlayerPredicate {
    public boolean canInteractWith(Player entityhuman) {
        return false;
    }
}
