// Stand-in for the game's BlockEntityHolder: only the members the sources use.
package unnamed;

public class BlockEntityHolder extends Entity {
}
