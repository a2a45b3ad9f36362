// Stand-in for the game's ScreenCallbacks: only the members the sources use.
package unnamed;

public interface ScreenCallbacks {
    String[] lines = null;
}
