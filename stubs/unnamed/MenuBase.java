// Stand-in for the game's MenuBase: only the members the sources use.
package unnamed;

public class MenuBase {
    public Slots slots;

    public Data data;

    public MenuBase(int id) {
    }

    public DefaultState inventory;

    public DefaultState outputInventory;
}
