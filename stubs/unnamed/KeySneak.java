// Stand-in for the game's KeySneak: only the members the sources use.
package unnamed;

public class KeySneak {
    public boolean isKeyDown() {
        return false;
    }
}
