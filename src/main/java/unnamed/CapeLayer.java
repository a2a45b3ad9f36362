/*
 * Draws a player's cape as a feature layer. render casts the entity to a client player and passes
 * it to renderCape, which skips players who are dead, invisible, wearing an elytra or without a
 * cape texture. The cape's tilt comes from how far its trailing point lags the player's position,
 * both interpolated by partialTicks. That lag is turned into the body's frame and combined with
 * walk bob and sneaking, all inside a pushed matrix, before the model draws the cape. Construction
 * fails once the current time passes a fixed expiry instant.
 */
package unnamed;

import java.util.Date;

public class CapeLayer implements FeatureRenderer {
    
    /**
     * Owning renderer: it binds the cape texture and supplies the model whose postRender draws the
     * cape.
     */
    private final PlayerRenderer renderer;
    private static final String EMPTY_TEXT = "";
    
    public CapeLayer(final PlayerRenderer renderer) {
        super();
        // Throws once the clock is past the fixed expiry instant. The catch hands the Throwable to
        // sneakyThrow, so it escapes unchecked and no instance is made.
        try {
            this.renderer = renderer;
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void render(final LivingEntity entityIn, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The cast goes through Entity, so any entity that is not an AbstractClientPlayer fails
        // here with ClassCastException.
        this.renderCape((AbstractClientPlayer)(Entity)entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    public void renderCape(final AbstractClientPlayer abstractClientPlayer, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        if (abstractClientPlayer.isAlive() && !abstractClientPlayer.isInvisible() && !abstractClientPlayer.hasEquipped(Items.ELYTRA) && abstractClientPlayer.getCapeTexture() != null) {
            RenderState.color(1.0f, 1.0f, 1.0f, 1.0f);
            this.renderer.bindTexture(abstractClientPlayer.getCapeTexture());
            RenderState.pushMatrix();
            RenderState.translate(0.0f, 0.0f, 0.125f);
            // Each delta is the interpolated cape point minus the interpolated player position.
            // With partialTicks 0.5, oldCapeX 0, capeX 2 and both posX values 1, deltaX is 1 - 1 =
            // 0.
            final double deltaX = abstractClientPlayer.oldCapeX + (abstractClientPlayer.capeX - abstractClientPlayer.oldCapeX) * partialTicks - (abstractClientPlayer.oldPosX + (abstractClientPlayer.posX - abstractClientPlayer.oldPosX) * partialTicks);
            final double deltaY = abstractClientPlayer.oldCapeY + (abstractClientPlayer.capeY - abstractClientPlayer.oldCapeY) * partialTicks - (abstractClientPlayer.oldPosY + (abstractClientPlayer.posY - abstractClientPlayer.oldPosY) * partialTicks);
            final double deltaZ = abstractClientPlayer.oldCapeZ + (abstractClientPlayer.capeZ - abstractClientPlayer.oldCapeZ) * partialTicks - (abstractClientPlayer.oldPosZ + (abstractClientPlayer.posZ - abstractClientPlayer.oldPosZ) * partialTicks);
            final float bodyYaw = abstractClientPlayer.oldBodyYaw + (abstractClientPlayer.bodyYaw - abstractClientPlayer.oldBodyYaw) * partialTicks;
            final double yawSin = MathHelper.sin(bodyYaw * 3.1415927f / 180.0f);
            final double negYawCos = -MathHelper.cos(bodyYaw * 3.1415927f / 180.0f);
            // Vertical lag times 10, clamped to -6..32; for example, deltaY 5 gives 50, which is
            // cut to 32.
            float capeLift = MathHelper.clampFloat((float)deltaY * 10.0f, -6.0f, 32.0f);
            float forward = (float)(deltaX * yawSin + deltaZ * negYawCos) * 100.0f;
            final float sideways = (float)(deltaX * negYawCos - deltaZ * yawSin) * 100.0f;
            if (forward < 0.0f) {
                forward = 0.0f;
            }
            if (forward > 165.0f) {
                forward = 165.0f;
            }
            final float stride = abstractClientPlayer.oldStride + (abstractClientPlayer.stride - abstractClientPlayer.oldStride) * partialTicks;
            final float swing = abstractClientPlayer.oldSwing + (abstractClientPlayer.swing - abstractClientPlayer.oldSwing) * partialTicks;
            // Walk bob swings the lift by up to 32 times stride in either direction.
            capeLift += MathHelper.sin(swing * 6.0f) * 32.0f * stride;
            if (abstractClientPlayer.isSneaking()) {
                capeLift += 25.0f;
                RenderState.translate(0.0f, 0.142f, -0.0178f);
            }
            // The tilt around X is 6 plus half of forward plus lift. Sideways then turns the cape
            // around Z and Y in opposite senses, followed by a half turn around Y, and popMatrix
            // undoes all of it.
            RenderState.rotate(6.0f + forward / 2.0f + capeLift, 1.0f, 0.0f, 0.0f);
            RenderState.rotate(sideways / 2.0f, 0.0f, 0.0f, 1.0f);
            RenderState.rotate(-sideways / 2.0f, 0.0f, 1.0f, 0.0f);
            RenderState.rotate(180.0f, 0.0f, 1.0f, 0.0f);
            this.renderer.getMainModel().postRender(0.0625f);
            RenderState.popMatrix();
        }
    }
    
    @Override
    public boolean isVisible() {
        return false;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the original Throwable leaves
        // unwrapped. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
