// Stand-in for the game's Equipment: only the members the sources use.
package unnamed;

public class Equipment {
    public ItemStack[] armorInventory;
}
