// Stand-in for the game's PartLayer: only the members the sources use.
package unnamed;

public class PartLayer {
    public PartLayer(ModelPart p0) {
    }
}
