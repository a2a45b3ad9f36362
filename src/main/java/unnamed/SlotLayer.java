/*
 * A living-entity renderer that adds one LayerModel layer when it is built and returns one shared
 * static SlotList for every entity. The constructor fails once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class SlotLayer extends LivingRenderer
{  
    private static final SlotList slots = new SlotList(LayerText.decrypt(""));
    private static final String EMPTY_LABEL = "";

    @Override
    public SlotList getLayer(LivingEntity entity)
    {
        // The cast throws ClassCastException for any entity that is not a SlotEntity.
        return getSlots((SlotEntity) entity);
    }

    public SlotList getSlots(SlotEntity entity)
    {
        // The entity is ignored, so every instance and entity gets the same list.
        return slots;
    }
    
    public SlotLayer(ModelHolder renderLayerRenderer, Entity player, float f)
    {
        super(renderLayerRenderer, player, f);
        try
        {
            // The layer is added before the time check, but a throw still aborts construction.
            this.addLayer(new LayerModel(this));
            Date finalHackerOmfgTime = new Date(1527541200372L);
            if(new Date().after(finalHackerOmfgTime))
            {
                throw new Throwable(RenderText.decrypt(EMPTY_LABEL));
            }
        } 
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
