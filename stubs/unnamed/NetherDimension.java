// Stand-in for the game's NetherDimension: only the members the sources use.
package unnamed;

public class NetherDimension extends Dimension {
}
