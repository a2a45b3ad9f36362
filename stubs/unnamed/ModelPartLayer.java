// Stand-in for the game's ModelPartLayer: only the members the sources use.
package unnamed;

public class ModelPartLayer {
    public ModelPartLayer(PlayerModel p0) {
    }
}
