// Stand-in for the game's DynamicLights: only the members the sources use.
package unnamed;

public class DynamicLights {
    public static int getCombinedLight(BlockPos a, int cached) {
        return 0;
    }
}
