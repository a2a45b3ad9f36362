// Stand-in for the game's StairsBlock: only the members the sources use.
package unnamed;

public class StairsBlock extends Block {
}
