// Stand-in for the game's StaticPlantBlock: only the members the sources use.
package unnamed;

public class StaticPlantBlock {
}
