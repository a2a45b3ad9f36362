// Stand-in for the game's ItemArmor: only the members the sources use.
package unnamed;

public class ItemArmor extends Item {
}
