// Stand-in for the game's DefaultDispenseBehavior: only the members the sources use.
package unnamed;

public class DefaultDispenseBehavior {
    public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
        return null;
    }

    public void playDispenseSound(BlockSource source) {
    }

    public ItemStack dispense(BlockSource source, ItemStack stack) {
        return null;
    }

    public void spawnDispenseParticles(BlockSource source, Facing facing) {
    }
}
