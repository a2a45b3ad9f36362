// Stand-in for the game's FluidBlock: only the members the sources use.
package unnamed;

public class FluidBlock {
    public static FluidBlock LEVEL;
}
