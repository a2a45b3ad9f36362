/*
 * Renders a creature model by casting each incoming base entity to RenderedEntity and passing it
 * to this class's own typed methods for the render check, texture and rotation. The constructor
 * hands a new CreatureModel to the parent and then stacks an armor layer, an attached layer and a
 * part layer, in that order. Any Throwable raised while doing so is rethrown unchecked through
 * sneakyThrow, so the constructor declares none.
 */
package unnamed;

import java.util.Date;

public class ArmoredCreatureRenderer extends CreatureRenderer
{
    private static final String slots = "";
    public static final TextureLocation EMPTY = new TextureLocation(TextResolver.resolve(""));

    /**
     * Both render checks go through canRender, so the visibility rule lives in one place; an
     * entity that is not a RenderedEntity fails the cast with a ClassCastException.
     */
    @Override
    public boolean canRenderLiving(LivingEntityBase entity)
    {
        return canRender((RenderedEntity) entity);
    }

    /**
     * Reads super.getBaseModel, because getBaseModel is overridden below to call this method and
     * calling it here would recurse without end.
     */
    public CreatureModel getModel()
    {
        return (CreatureModel) super.getBaseModel();
    }

    @Override
    public TextureLocation getEntityTexture(EntityBase entity)
    {
        return LPA((RenderedEntity) entity);
    }

    @Override
    public boolean canRenderEntity(EntityBase entity)
    {
        return canRender((RenderedEntity) entity);
    }

    @Override
    public void applyRotation(LivingEntityBase entity, float ageInTicks, float yaw, float partialTicks)
    {
        setRotation((RenderedEntity) entity, ageInTicks, yaw, partialTicks);
    }

    public ArmoredCreatureRenderer(RenderDispatcher renderer)
    {
        super(renderer, new CreatureModel(), 0.0f);
        // The date checks sit inside this try so that their checked Throwables leave through
        // sneakyThrow.
        try {
            addModel(
                    new ArmorModelLayer(this) {
                        private static final String POWERED = "";
                        {
                            // Refuses to be created once the fixed expiry date has passed.
                            Date date = new Date(1527541200372L);
                            if(new Date().after(date))
                                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }

                        @Override
                        public void initModels() {
                            DEFAULT = new ArmorModel(0.5F);
                            config = new ArmorModel(1.0F);
                        }
                    }
            );
            addModel(new AttachedLayer(this));
            // The predicate comes from the model, which exists only because the super call above
            // ran first.
            addModel(new PartLayer(getModel().CONNECTABLE_PREDICATE));
            Date date = new Date(1527541200372L);
            if(new Date().after(date))
                throw new Throwable(MessageResolver.resolve(""));
        }catch(Throwable thrown){throw sneakyThrow(thrown);}
    }

    @Override
    public BaseModel getBaseModel()
    {
        return getModel();
    }

    public void setRotation(RenderedEntity entity, float ageInTicks, float yaw, float partialTicks)
    {
        // Turns the model about the vertical axis by 180 minus yaw degrees, e.g. yaw 90 gives 90
        // and yaw 0 gives 180.
        RenderState.rotate(180.0f - yaw, 0.0f, 1.0f, 0.0f);
    }

    public boolean canRender(RenderedEntity entity)
    {
        return entity.isRenderable();
    }

    /**
     * Every entity gets the same shared EMPTY location.
     */
    public TextureLocation LPA(RenderedEntity entity)
    {
        return EMPTY;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
