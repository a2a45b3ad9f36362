// Stand-in for the game's RenderDispatcher: only the members the sources use.
package unnamed;

public class RenderDispatcher extends RenderManager {
    public static void dispatch(LayerModel p0, LayerEntity data, float depth, float tickDelta) {
    }
}
