// Stand-in for the game's WorldClock: only the members the sources use.
package unnamed;

public class WorldClock {
    public long timeTicks() {
        return 0;
    }
}
