// Stand-in for the game's DirtBlock: only the members the sources use.
package unnamed;

public class DirtBlock {
    public enum DirtType {
        COARSE_DIRT, DIRT;
    }

    public static DirtBlock VARIANT;
}
