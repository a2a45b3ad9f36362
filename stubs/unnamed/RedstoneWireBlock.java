// Stand-in for the game's RedstoneWireBlock: only the members the sources use.
package unnamed;

public class RedstoneWireBlock {
    public static RedstoneWireBlock POWER;
}
