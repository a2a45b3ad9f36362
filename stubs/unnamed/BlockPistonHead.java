// Stand-in for the game's BlockPistonHead: only the members the sources use.
package unnamed;

public class BlockPistonHead {
}
