// Stand-in for the game's ContainerRegistry: only the members the sources use.
package unnamed;

public class ContainerRegistry {
    public static void register(Rank rank, AbstractInventory p1, AbstractInventory p2) {
    }
}
