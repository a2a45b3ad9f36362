// Stand-in for the game's EnumBlockRenderType: only the members the sources use.
package unnamed;

public class EnumBlockRenderType {
    public static EnumBlockRenderType fromBlock(Block p0) {
        return null;
    }
}
