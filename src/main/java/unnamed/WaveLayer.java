/*
 * A layer that draws its holder's model with one fixed texture. It adds a rotation whenever
 * waveAmount is at least 0.01. The generic render and getTextureFor entry points cast their
 * argument to LayerState and forward it to renderLayer and getTexture.
 */
package unnamed;

import java.util.Date;

public class WaveLayer extends unnamed.LayerBase {
    private static final String slots = "";
    private static final unnamed.Texture TEXTURE = new unnamed.Texture(
            unnamed.Text.decodeString(""));

    public WaveLayer(unnamed.Holder holder) {
        super(holder, new unnamed.Model(), 0.5f);
        try {
            addLayer(new unnamed.OverlayLayer(this));
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(unnamed.Captions.decodeString(""));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public unnamed.Texture getTexture(unnamed.LayerState state) {
        return TEXTURE;
    }

    public void renderLayer(unnamed.LayerState state, float delta,
                               float bob, float rotY) {
        super.render(state, delta, bob, rotY);
        if (state.waveAmount >= 0.01) {
            float maxWaveScale = 13.0F;
            // For a non-negative inner value this is a triangle wave between -6.5 and 6.5.
            // Example: waveBase 0, waveAmount 1 and rotY 1 give 6 % 13 = 6, then |6 - 6.5| = 0.5,
            // then (0.5 - 3.25) / 3.25 ≈ -0.846, and times 6.5 that is -5.5.
            float waveScale = 6.5F * ((Math.abs((state.waveBase - state.waveAmount * (1.0F - rotY) + 6.0F) %
                                                       maxWaveScale - maxWaveScale * 0.5F) - maxWaveScale * 0.25F) / (maxWaveScale * 0.25F));

            unnamed.Renderer.rotate(waveScale, 0.0F, 0.0F, 1.0F);
        }
    }

    @Override
    public void render(unnamed.RenderState rs, float delta, float bob, float rotY) {
        this.renderLayer((unnamed.LayerState) rs, delta, bob, rotY);
    }

    @Override
    public unnamed.Texture getTextureFor(unnamed.RenderSubject subject) {
        // The cast throws ClassCastException if the subject is not a LayerState.
        return this.getTexture((unnamed.LayerState) subject);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
