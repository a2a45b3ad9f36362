// Stand-in for the game's TickSource: only the members the sources use.
package unnamed;

public class TickSource {
    public int getTicks() {
        return 0;
    }
}
