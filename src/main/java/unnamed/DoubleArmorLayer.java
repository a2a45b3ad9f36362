/*
 * Render layer that registers two ArmorLayerDefinition entries on a given renderer and picks a
 * texture path by layer type. The constructor marks it renderable at layer index 0 with the
 * alternate texture suffix, then throws once the clock passes a fixed moment.
 */
package unnamed;

import net.minecraft.NameDecoder;

import java.util.Date;
import java.util.List;

public class DoubleArmorLayer extends LayerRenderer {

    private static final String EMPTY_LABEL = "";

    public DoubleArmorLayer() {
        try {
            setRenderable(true);
            setLayerIndex(0);
            setTextureSuffix(RenderContext.ALT_SUFFIX);
            // Refuses to work after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NameDecoder.decodeString(""));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
            throws T {
        throw (T) t;
    }

    @Override
    public String getTexturePath(ArmorLayerDefinition layer) {
        // Type 1 selects one path; every other type falls through to the second.
        if (layer.getType() == 1) {
            return LabelDecoder.decodeString("");
        }
        return NameDecoder.decodeString("");
    }


    @Override
    public void addLayers(LayerRenderer layerRenderer, RenderContext context, List layerList) {
        // Both definitions share the renderer and type 1, differing only in the last argument, 0
        // and 1.
        layerList.add(new ArmorLayerDefinition(layerRenderer, 1, 0));
        layerList.add(new ArmorLayerDefinition(layerRenderer, 1, 1));
    }
}
