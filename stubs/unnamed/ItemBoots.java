// Stand-in for the game's ItemBoots: only the members the sources use.
package unnamed;

public class ItemBoots extends Item {
}
