// Stand-in for the game's KeyRight: only the members the sources use.
package unnamed;

public class KeyRight {
    public boolean isKeyDown() {
        return false;
    }
}
