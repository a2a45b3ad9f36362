// Stand-in for the game's BlockEntityProvider: only the members the sources use.
package unnamed;

public class BlockEntityProvider extends Block {
}
