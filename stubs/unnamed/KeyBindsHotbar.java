// Stand-in for the game's KeyBindsHotbar: only the members the sources use.
package unnamed;

public class KeyBindsHotbar {
    public int getKeyCode() {
        return 0;
    }
}
