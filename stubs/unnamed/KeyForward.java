// Stand-in for the game's KeyForward: only the members the sources use.
package unnamed;

public class KeyForward {
    public boolean isKeyDown() {
        return false;
    }
}
