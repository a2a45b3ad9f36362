// Stand-in for the game's TileFilter: only the members the sources use.
package unnamed;

public class TileFilter {
}
