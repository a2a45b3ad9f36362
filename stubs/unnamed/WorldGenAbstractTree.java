// Stand-in for the game's WorldGenAbstractTree: only the members the sources use.
package unnamed;

public class WorldGenAbstractTree {
}
