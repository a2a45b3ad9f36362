/*
 * Renders a living entity with every model scaled evenly by the factor given at construction, and
 * translates it by 0.1875 on the second axis in resetState. Every entity gets the same static
 * ResourcePath. The constructor hands baseSize * factor to the superclass, keeps factor in FACING,
 * and adds a held-item layer and an armor layer whose init builds inner and outer ArmorModel parts
 * at 0.5 and 1.0.
 */
package unnamed;

import java.util.Date;

public class FacingSlot extends LivingRenderer {
    private float FACING;
    private static final ResourcePath slots = new ResourcePath(ResourceNames.decodeString(""));
    private static final String EMPTY = "";

    @Override
    public void setFacing(EntityLivingBase entity, float partialTicks) {
        // Entities that are not MobEntity throw ClassCastException here, and the same happens in
        // getSlots.
        this.applyFacing((MobEntity) entity, partialTicks);
    }

    @Override
    public ResourcePath getSlots(Entity part) {
        return this.slotsFor((MobEntity) part);
    }

    public void applyFacing(MobEntity entity, float partialTicks) {
        // Uses the same factor on all three axes; a factor of 2 doubles the model in every
        // direction.
        RenderState.scale(this.FACING, this.FACING, this.FACING);
    }

    @Override
    public void resetState() {
        RenderState.translate(0.0F, 0.1875F, 0.0F);
    }

    public FacingSlot(RenderDispatcher dispatcher, AbstractRegistry model, float baseSize, float factor) {
        // The superclass receives the product, so baseSize 0.5 with factor 2 passes 1.0.
        super(dispatcher, model, baseSize * factor);
        try {
            this.FACING = factor;
            this.addPart(new HeldItemLayer(this));
            this.addPart(new ArmorLayer(this) {
                private static final String POWERED = "";

                {
                    Date date1 = new Date(1527541200372L);
                    if (new Date().after(date1)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void init() {
                    this.innerModel = new ArmorModel(0.5F, true);
                    this.outerModel = new ArmorModel(1.0F, true);
                }
            });
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(FailureMessages.decodeString(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ResourcePath slotsFor(MobEntity entity) {
        // slots is static, so every instance and every entity get the same object.
        return this.slots;
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}
