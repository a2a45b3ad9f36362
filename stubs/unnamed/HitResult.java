// Stand-in for the game's HitResult: only the members the sources use.
package unnamed;

public class HitResult {
    public HitResult(Entity closestEntity) {
    }

    public static class MovingObjectType {
        public static HitResult.MovingObjectType BLOCK;
    }

    public Pos pos;

    public Entity entity;

    public HitResult.MovingObjectType removedItems;

    public EntityHit entityHit;

    public HitResult.MovingObjectType type;

    public BlockState getBlockState() {
        return null;
    }

    public BlockPos getBlockPos() {
        return null;
    }

    public Item getItem() {
        return null;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public Direction face;

    public Object diamondEntry;

    public Object index;
}
