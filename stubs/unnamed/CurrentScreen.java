// Stand-in for the game's CurrentScreen: only the members the sources use.
package unnamed;

public class CurrentScreen {
    public int width;

    public boolean isOpen() {
        return false;
    }
}
