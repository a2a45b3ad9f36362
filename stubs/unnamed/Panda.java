// Stand-in for the game's Panda: only the members the sources use.
package unnamed;

public class Panda {
}
