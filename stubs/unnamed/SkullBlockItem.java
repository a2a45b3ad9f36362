// Stand-in for the game's SkullBlockItem: only the members the sources use.
package unnamed;

public class SkullBlockItem extends Item {
}
