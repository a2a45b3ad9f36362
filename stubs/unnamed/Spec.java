// Stand-in for the game's Spec: only the members the sources use.
package unnamed;

public class Spec {
    public int getLabel() {
        return 0;
    }

    public int getRequirement() {
        return 0;
    }

    public Item getType() {
        return null;
    }

    public int getMode() {
        return 0;
    }

    public boolean isTerminal() {
        return false;
    }

    public boolean isOptional() {
        return false;
    }

    public ItemStack createStack() {
        return null;
    }
}
