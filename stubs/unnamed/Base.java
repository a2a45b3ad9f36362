// Stand-in for the game's Base: only the members the sources use.
package unnamed;

public class Base {
    public boolean isActive() {
        return false;
    }
}
