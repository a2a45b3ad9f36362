// Stand-in for the game's CutBlockMetadata: only the members the sources use.
package unnamed;

public class CutBlockMetadata {
    public static CutBlockMetadata TWO;

    public static CutBlockMetadata THREE;

    public static CutBlockMetadata ONE;
}
