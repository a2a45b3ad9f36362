// Stand-in for the game's StainedGlassBlock: only the members the sources use.
package unnamed;

public class StainedGlassBlock {
    public static StainedGlassBlock COLOR;
}
