// Stand-in for the game's SlabBlock: only the members the sources use.
package unnamed;

public class SlabBlock extends Block {
}
