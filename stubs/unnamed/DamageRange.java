// Stand-in for the game's DamageRange: only the members the sources use.
package unnamed;

public class DamageRange {
    public boolean isInRange(int damage) {
        return false;
    }
}
