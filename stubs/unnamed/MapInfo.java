// Stand-in for the game's MapInfo: only the members the sources use.
package unnamed;

public class MapInfo {
    public int tickCount;
}
