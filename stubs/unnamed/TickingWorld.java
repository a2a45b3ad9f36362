// Stand-in for the game's TickingWorld: only the members the sources use.
package unnamed;

public class TickingWorld {
    public boolean tickingEnabled;
}
