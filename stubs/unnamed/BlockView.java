// Stand-in for the game's BlockView: only the members the sources use.
package unnamed;

public class BlockView {
}
