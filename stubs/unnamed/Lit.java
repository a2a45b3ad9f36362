// Stand-in for the game's Lit: only the members the sources use.
package unnamed;

public class Lit {
    public boolean isLit() {
        return false;
    }
}
