// Stand-in for the game's BowItem: only the members the sources use.
package unnamed;

public class BowItem extends Item {
}
