// Stand-in for the game's FallingAnvil: only the members the sources use.
package unnamed;

public class FallingAnvil extends Container {
    public FallingAnvil(PlayerInventory entity, World world, BlockPos config, Player vec) {
    }
}
