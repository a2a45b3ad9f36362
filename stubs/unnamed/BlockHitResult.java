// Stand-in for the game's BlockHitResult: only the members the sources use.
package unnamed;

public class BlockHitResult {
    public static class MovingObjectType {
        public static BlockHitResult.MovingObjectType BLOCK;
    }

    public BlockHitResult.MovingObjectType type;

    public Position getBlockPos() {
        return null;
    }
}
