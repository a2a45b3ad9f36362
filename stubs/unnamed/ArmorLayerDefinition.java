// Stand-in for the game's ArmorLayerDefinition: only the members the sources use.
package unnamed;

public class ArmorLayerDefinition {
    public ArmorLayerDefinition(LayerRenderer layerRenderer, int p1, int p2) {
    }

    public int getType() {
        return 0;
    }
}
