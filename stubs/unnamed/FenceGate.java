// Stand-in for the game's FenceGate: only the members the sources use.
package unnamed;

public class FenceGate {
    public static FenceGate POWERED;
}
