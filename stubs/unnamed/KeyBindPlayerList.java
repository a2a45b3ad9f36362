// Stand-in for the game's KeyBindPlayerList: only the members the sources use.
package unnamed;

public class KeyBindPlayerList {
    public boolean isKeyDown() {
        return false;
    }
}
