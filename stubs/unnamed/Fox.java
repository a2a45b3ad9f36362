// Stand-in for the game's Fox: only the members the sources use.
package unnamed;

public class Fox {
}
