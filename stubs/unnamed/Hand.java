// Stand-in for the game's Hand: only the members the sources use.
package unnamed;

public class Hand {
}
