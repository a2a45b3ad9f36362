// Stand-in for the game's Kind: only the members the sources use.
package unnamed;

public class Kind extends Item {
}
