// Stand-in for the game's Charge: only the members the sources use.
package unnamed;

public class Charge {
    public int power() {
        return 0;
    }
}
