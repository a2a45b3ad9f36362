// Stand-in for the game's TreeGenerator: only the members the sources use.
package unnamed;

public class TreeGenerator {
}
