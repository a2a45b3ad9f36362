// Stand-in for the game's ConductorBlock: only the members the sources use.
package unnamed;

public class ConductorBlock extends Block {
}
