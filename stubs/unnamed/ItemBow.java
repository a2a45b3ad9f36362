// Stand-in for the game's ItemBow: only the members the sources use.
package unnamed;

public class ItemBow extends Item {
}
