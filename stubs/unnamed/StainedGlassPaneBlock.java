// Stand-in for the game's StainedGlassPaneBlock: only the members the sources use.
package unnamed;

public class StainedGlassPaneBlock {
    public static StainedGlassPaneBlock COLOR;
}
