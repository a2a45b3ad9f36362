// Stand-in for the game's PairHolder: only the members the sources use.
package unnamed;

public class PairHolder {
    public int getLabel() {
        return 0;
    }
}
