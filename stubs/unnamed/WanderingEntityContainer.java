// Stand-in for the game's WanderingEntityContainer: only the members the sources use.
package unnamed;

public class WanderingEntityContainer extends Container {
    public WanderingEntityContainer(PlayerInventory level, World world, Entity entity) {
    }
}
