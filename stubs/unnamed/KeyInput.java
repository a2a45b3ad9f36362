// Stand-in for the game's KeyInput: only the members the sources use.
package unnamed;

public class KeyInput {
    public int getKeyCode() {
        return 0;
    }
}
