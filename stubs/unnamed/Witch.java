// Stand-in for the game's Witch: only the members the sources use.
package unnamed;

public class Witch {
}
