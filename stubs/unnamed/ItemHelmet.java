// Stand-in for the game's ItemHelmet: only the members the sources use.
package unnamed;

public class ItemHelmet extends Item {
}
