// Stand-in for the game's Pathing: only the members the sources use.
package unnamed;

public class Pathing {
    public boolean isReady() {
        return false;
    }
}
