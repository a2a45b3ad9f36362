// Stand-in for the game's SwordItem: only the members the sources use.
package unnamed;

public class SwordItem extends Item {
}
