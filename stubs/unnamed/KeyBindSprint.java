// Stand-in for the game's KeyBindSprint: only the members the sources use.
package unnamed;

public class KeyBindSprint {
    public boolean isKeyDown() {
        return false;
    }
}
