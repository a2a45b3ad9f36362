// Stand-in for the game's Charger: only the members the sources use.
package unnamed;

public class Charger {
    public boolean isCharging() {
        return false;
    }
}
