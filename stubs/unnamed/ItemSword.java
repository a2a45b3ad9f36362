// Stand-in for the game's ItemSword: only the members the sources use.
package unnamed;

public class ItemSword extends Item {
}
