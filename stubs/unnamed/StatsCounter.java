// Stand-in for the game's StatsCounter: only the members the sources use.
package unnamed;

public class StatsCounter {
}
