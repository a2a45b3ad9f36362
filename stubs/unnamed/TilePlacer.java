// Stand-in for the game's TilePlacer: only the members the sources use.
package unnamed;

public class TilePlacer {
}
