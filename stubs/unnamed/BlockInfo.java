// Stand-in for the game's BlockInfo: only the members the sources use.
package unnamed;

public class BlockInfo {
    public BlockType getBlock() {
        return null;
    }

    public ChestParts.PartType getValue(ChestParts p0) {
        return null;
    }
}
