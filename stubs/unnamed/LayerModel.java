// Stand-in for the game's LayerModel: only the members the sources use.
package unnamed;

public class LayerModel {
    public LayerModel(SlotLayer p0) {
    }

    public LayerModel() {
    }
}
