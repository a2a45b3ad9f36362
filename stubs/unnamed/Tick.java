// Stand-in for the game's Tick: only the members the sources use.
package unnamed;

public class Tick {
}
