// Stand-in for the game's RayTraceResult: only the members the sources use.
package unnamed;

public class RayTraceResult {
    public static class MovingObjectType {
        public static RayTraceResult.MovingObjectType BLOCK;
    }

    public Facing sideHit;
}
