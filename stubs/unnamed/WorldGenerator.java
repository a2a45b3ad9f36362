// Stand-in for the game's WorldGenerator: only the members the sources use.
package unnamed;

public class WorldGenerator {
}
