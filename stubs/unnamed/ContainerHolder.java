// Stand-in for the game's ContainerHolder: only the members the sources use.
package unnamed;

public class ContainerHolder extends Container {
    public Slot getSlot(int p0) {
        return null;
    }

    public ItemStackArray getRecipe() {
        return null;
    }
}
