// Stand-in for the game's Goat: only the members the sources use.
package unnamed;

public class Goat {
}
