// Stand-in for the game's Air: only the members the sources use.
package unnamed;

public class Air extends Block {
}
