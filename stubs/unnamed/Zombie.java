// Stand-in for the game's Zombie: only the members the sources use.
package unnamed;

public class Zombie {
}
