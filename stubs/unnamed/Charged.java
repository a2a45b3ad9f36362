// Stand-in for the game's Charged: only the members the sources use.
package unnamed;

public class Charged extends Kind {
    public Charge getCharge() {
        return null;
    }
}
