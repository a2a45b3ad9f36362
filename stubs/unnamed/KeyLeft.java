// Stand-in for the game's KeyLeft: only the members the sources use.
package unnamed;

public class KeyLeft {
    public boolean isKeyDown() {
        return false;
    }
}
