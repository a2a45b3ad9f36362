// Stand-in for the game's LayerOwner: only the members the sources use.
package unnamed;

public class LayerOwner {
    public void addLayer(ModelLayer p0) {
    }

    public Object getModel() {
        return null;
    }
}
