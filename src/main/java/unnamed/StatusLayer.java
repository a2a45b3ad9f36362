/*
 * Renders one creature type: its model with a dying overlay and a red hurt tint, a body rotation
 * taken from the entity's stored angles, and a textured beam to a healing target when one is set.
 * The overridden entry points cast their entity to LivingEntity and pass it to renderLiving,
 * render or setupTransforms, so any other entity type fails with ClassCastException. renderLiving
 * draws the mob through the base class and then the beam. Texture locations are built once at
 * class load.
 */
package unnamed;

import java.util.Date;

public class StatusLayer extends LayerBase {
    
    private static final ResourceLocation DYING_TEXTURE;
    private static final ResourceLocation ENTITY_TEXTURE;
    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation(TextDecoder.decode(""));
    private static final String EMPTY = "";
    /**
     * This initializer runs after the super constructor returns, so it casts the model that this
     * class's constructor passes up, a CreatureModel.
     */
    public CreatureModel creatureModel = (CreatureModel) this.mainModel;
    
    @Override
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderLiving((LivingEntity) entity, x, y, z, yaw, partialTicks);
    }
    
    public void render(LivingEntity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
        // Dying pass: the alpha test keeps only texels whose alpha exceeds deathTicks / 200. At
        // 100 ticks only texels above 0.5 show, and more of the overlay drops away as the count
        // rises.
        if (entity.deathTicks > 0) {
            float factor = entity.deathTicks / 200.0f;
            GlStateManager.depthFunc(515);
            GlStateManager.enableAlpha();
            GlStateManager.alphaFunc(516, factor);
            this.bindTexture(StatusLayer.DYING_TEXTURE);
            this.mainModel.render(entity, swing, swingAmount, age, yaw, pitch, scale);
            GlStateManager.alphaFunc(516, 0.1f);
            // Switching the depth test to equal makes the normal pass below draw only where its
            // depth matches what the overlay already wrote.
            GlStateManager.depthFunc(514);
        }
        this.bindEntityTexture(entity);
        this.mainModel.render(entity, swing, swingAmount, age, yaw, pitch, scale);
        // The hurt pass redraws the model untextured, blended in red at half opacity over the same
        // depth. It then restores texturing, turns blending off and sets the depth test back to
        // less-or-equal.
        if (entity.hurtTicks > 0) {
            GlStateManager.depthFunc(514);
            GlStateManager.disableTexture2D();
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.color(1.0f, 0.0f, 0.0f, (float) 0.5);
            this.mainModel.render(entity, swing, swingAmount, age, yaw, pitch, scale);
            GlStateManager.enableTexture2D();
            GlStateManager.disableBlend();
            GlStateManager.depthFunc(515);
        }
    }
    
    public void renderLiving(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        BossStatus.setBossStatus(entity, false);
        // super is needed here: this class's renderMob calls back into renderLiving, so an
        // unqualified call would recurse without end.
        super.renderMob(entity, x, y, z, yaw, partialTicks);
        if (entity.healingTarget != null) {
            this.renderBars(entity, x, y, z, partialTicks);
        }
    }
    
    @Override
    public void renderStatus(LivingBaseEntity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
        this.render((LivingEntity) entity, swing, swingAmount, age, yaw, pitch, scale);
    }
    
    public StatusLayer(RenderManager renderManager) {
        super(renderManager, new CreatureModel(0.0f), 0.5f);
        try {
            this.addLayer(new OverlayLayer(this));
            this.addLayer(new EffectLayer());
            // refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            Date check = new Date();
            if (check.after(date)) {
                throw new Throwable(StringCipher.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void renderLivingBase(LivingBaseEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderLiving((LivingEntity) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void renderMob(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderLiving((LivingEntity)(Entity) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void setupPose(LivingBaseEntity entity, float yaw, float pitch, float partialTicks) {
        this.setupTransforms((LivingEntity) entity, yaw, pitch, partialTicks);
    }
    
    @Override
    public ResourceLocation getRenderer(Entity entity) {
        return this.getRendererInternal((LivingEntity) entity);
    }
    
    public ResourceLocation getRendererInternal(LivingEntity entity) {
        return StatusLayer.ENTITY_TEXTURE;
    }
    
    public void setupTransforms(LivingEntity entity, float yaw, float pitch, float partialTicks) {
        // The passed yaw and pitch are ignored. Yaw is element 0 of angle entry 7, and pitch is
        // the difference of element 1 between entries 5 and 10, magnified tenfold.
        yaw = (float) entity.getAngle(7, partialTicks)[0];
        pitch = (float) (entity.getAngle(5, partialTicks)[1] - entity.getAngle(10, partialTicks)[1]);
        GlStateManager.rotate(-1.0f * yaw, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate(pitch * 10.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.translate(0.0f, 0.0f, 1.0f);
        if (entity.deathTime > 0) {
            // The death tilt grows with the square root of elapsed ticks and caps at 1. E.g.
            // deathTime 5 with partialTicks 0 gives 4 / 20 * 1.6 = 0.32, whose square root is
            // 0.57. It reaches 1 once deathTime plus partialTicks is 13.5 and then scales
            // getFactor degrees about z.
            yaw = (entity.deathTime + partialTicks - 1.0f) / 20.0f * 1.6f;
            yaw = MathHelper.sqrt(yaw);
            if (yaw > 1.0f) {
                yaw = 1.0f;
            }
            GlStateManager.rotate(yaw * this.getFactor(entity), 0.0f, 0.0f, 1.0f);
        }
    }
    
    public void renderBars(LivingEntity entity, double x, double y, double z, float partialTicks) {
        // Bob offset: the sine maps to 0..1, and (f*f+f)*0.2 then keeps it within 0..0.4 for the
        // target height.
        float f = MathHelper.sin((entity.healingTarget.ticks + partialTicks) * 0.2f) / 2.0f + 0.5f;
        f = (f * f + f) * 0.2f;
        // Offsets run from the entity's interpolated position, prevX blended toward x by
        // partialTicks, to the target's current, uninterpolated position.
        float f2 = (float) (entity.healingTarget.x - entity.x - (entity.prevX - entity.x) * (1.0f - partialTicks));
        float f3 = (float) (f + entity.healingTarget.y - 1.0 - entity.y - (entity.prevY - entity.y) * (1.0f - partialTicks));
        float f4 = (float) (entity.healingTarget.z - entity.z - (entity.prevZ - entity.z) * (1.0f - partialTicks));
        float horizontalDistance = MathHelper.sqrt(f2 * f2 + f4 * f4);
        float distance = MathHelper.sqrt(f2 * f2 + f3 * f3 + f4 * f4);
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) x, (float) y + 2.0f, (float) z);
        // Yaw from atan2 of the horizontal offsets, and pitch from atan2 of horizontal length and
        // height, turn local z toward the target, so the beam can be drawn straight along z.
        GlStateManager.rotate((float) (-Math.atan2(f4, f2)) * 180.0f / 3.1415927f - 90.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate((float) (-Math.atan2(horizontalDistance, f3)) * 180.0f / 3.1415927f - 90.0f, 1.0f, 0.0f, 0.0f);
        final Tessellator tessellator = Tessellator.getInstance();
        final BufferBuilder buffer = tessellator.getBuffer();
        RenderHelper.disableLighting();
        GlStateManager.disableCull();
        this.bindTexture(StatusLayer.BEAM_TEXTURE);
        GlStateManager.shadeModel(7425);
        // v scrolls with age at 0.01 per tick. The far coordinate differs by distance / 32, so the
        // texture repeats once every 32 units of beam.
        final float vNear = 0.0f - (entity.age + partialTicks) * 0.01f;
        final float vFar = MathHelper.sqrt(f2 * f2 + f3 * f3 + f4 * f4) / 32.0f - (entity.age + partialTicks) * 0.01f;
        // Mode 5 is a triangle strip in OpenGL. Each loop pass adds one near and one far vertex,
        // and the ninth pass wraps i % 8 back to 0 to close the tube.
        buffer.begin(5);
        final int segments = 8;
        for (int i = 0; i <= segments; ++i) {
            final float sin = MathHelper.sin(i % segments * 3.1415927f * 2.0f / segments) * 0.75f;
            final float cos = MathHelper.cos(i % segments * 3.1415927f * 2.0f / segments) * 0.75f;
            final float u = i % segments * 1.0f / segments;
            buffer.color(0);
            // The narrow end, radius 0.15, sits at the entity in black; the wide end below, radius
            // 0.75 at the target distance, is white.
            buffer.vertex(sin * 0.2f, cos * 0.2f, 0.0, u, vFar);
            buffer.color(16777215);
            buffer.vertex(sin, cos, distance, u, vNear);
        }
        tessellator.draw();
        GlStateManager.enableCull();
        GlStateManager.shadeModel(7424);
        RenderHelper.enableLighting();
        GlStateManager.popMatrix();
    }
    
    static {
        // Both locations are built once at class load from decoded strings, so every render reuses
        // the same instances.
        DYING_TEXTURE = new ResourceLocation(StringCipher.decode(""));
        ENTITY_TEXTURE = new ResourceLocation(TextDecoder.decode(""));
    }
    
    /**
     * Rethrows any Throwable unchecked via a generic cast; returning RuntimeException only lets
     * the catch blocks write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
