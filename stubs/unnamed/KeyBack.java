// Stand-in for the game's KeyBack: only the members the sources use.
package unnamed;

public class KeyBack {
    public boolean isKeyDown() {
        return false;
    }
}
