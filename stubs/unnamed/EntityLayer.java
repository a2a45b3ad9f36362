// Stand-in for the game's EntityLayer: only the members the sources use.
package unnamed;

public class EntityLayer {
    public EntityLayer(StatusTextLayer p0) {
    }
}
