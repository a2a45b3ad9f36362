// Stand-in for the game's LayerRendererBase: only the members the sources use.
package unnamed;

public class LayerRendererBase {
    public ArmorTexture createTexture(ArmorStack stack) {
        return null;
    }

    public LayerRendererBase(ArmorModel model, LayerTextures p1, LayerSource layerSource) {
    }
}
