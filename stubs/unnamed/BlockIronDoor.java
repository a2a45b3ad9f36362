// Stand-in for the game's BlockIronDoor: only the members the sources use.
package unnamed;

public class BlockIronDoor extends Block {
}
