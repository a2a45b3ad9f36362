// Stand-in for the game's Endermite: only the members the sources use.
package unnamed;

public class Endermite {
    public boolean isPlayerSpawned() {
        return false;
    }
}
