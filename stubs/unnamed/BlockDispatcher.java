// Stand-in for the game's BlockDispatcher: only the members the sources use.
package unnamed;

public class BlockDispatcher {
}
