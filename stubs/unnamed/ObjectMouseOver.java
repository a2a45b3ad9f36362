// Stand-in for the game's ObjectMouseOver: only the members the sources use.
package unnamed;

public class ObjectMouseOver {
    public RayTraceResult.MovingObjectType typeOfHit;

    public BlockPos getBlockPos() {
        return null;
    }
}
