// Stand-in for the game's chest block (the name ChestBlock is taken by another class): only the members the sources use.
package unnamed;

public class BlockChest extends Block {
    public void checkForSurroundingChests(World world, BlockPos pos, BlockState state) {
    }
}
