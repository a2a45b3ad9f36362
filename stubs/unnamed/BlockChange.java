// Stand-in for the game's BlockChange: only the members the sources use.
package unnamed;

public class BlockChange {
}
