// Stand-in for the game's Blaze: only the members the sources use.
package unnamed;

public class Blaze {
}
