// Stand-in for the game's NamedItemEntry: only the members the sources use.
package unnamed;

public class NamedItemEntry extends EntityEntry {
    public String getFullName() {
        return null;
    }

    public int x;

    public int y;

    public NamedItemEntry target;

    public ItemStack factory;

    public boolean isEnabled() {
        return false;
    }
}
