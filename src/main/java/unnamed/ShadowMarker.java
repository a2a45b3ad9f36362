/*
 * A motionless particle that lives 200 update ticks and draws a flat textured square, 0.25 units
 * wide, that fades out near the end of its life. Its brightness comes from shadowStrength at the
 * particle's position. The nested Factory ignores the type, motion and extra arguments and builds
 * one with the client's texture manager.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ShadowMarker extends Particle {
	private TextureManager renderer;
	private static final Identifier TEXTURE = new Identifier(TextureNames.decode(""));

	private static final String EMPTY_NAME = "";
	private int age;
	private int lifetime;

	public ShadowMarker(TextureManager renderer, ParticleWorld frame, double x, double y, double z) {
		super(frame, x, y, z, 0, 0, 0);
		try {
			this.renderer = renderer;
			this.motionX = 0;
			this.motionY = 0;
			this.motionZ = 0;
			this.lifetime = 200;
			// refuse to run after the expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(MarkerMessages.decode(""));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public void onUpdate() {
		// Removal happens when age equals lifetime exactly, on the 200th update.
		this.age++;
		if (this.age == this.lifetime)
			this.remove();
	}

	@Override
	public void render(Camera camera, Viewer viewer, float particleTicks, float dX, float dY, float dZ, float yaw, float pitch) {
		// progress runs from 0 to 1, including the partial tick.
		float progress = (this.age + particleTicks) / (float) this.lifetime;
		float progressSquared = progress * progress;
		// alpha = 2 − 2p², clamped to 1 while p ≤ about 0.707, then falls to 0 at p = 1; for
		// example p = 0.9 gives 0.38.
		float alpha = 2.0F - progressSquared * 2.0F;
		if (alpha > 1.0F) {
			alpha = 1.0F;
		}
		// Scaled so the marker is at most 0.2 opaque; p = 0.9 ends at 0.076.
		alpha *= 0.2F;
		RenderState.disableLighting();

		float halfSize = 0.125F;
		// The incoming offsets are replaced by the position change since the last tick.
		dX = (float) (this.posX - this.lastX);
		dY = (float) (this.posY - this.lastY);
		dZ = (float) (this.posZ - this.lastZ);
		float light = shadowStrength.getStrength(new Position(this));

		this.renderer.bindTexture(this.TEXTURE);
		RenderState.enableBlend();
		// Standard source-alpha / one-minus-source-alpha blending.
		RenderState.blendFunc(770, 771);
		camera.begin();
		camera.color(light, light, light, alpha);
		// Four corners at one height form a horizontal square, with UVs covering the whole
		// texture.
		camera.vertex(dX - halfSize, dY, dZ + halfSize, 0.0D, 1.0D);
		camera.vertex(dX + halfSize, dY, dZ + halfSize, 1.0D, 1.0D);
		camera.vertex(dX + halfSize, dY, dZ - halfSize, 1.0D, 0.0D);
		camera.vertex(dX - halfSize, dY, dZ - halfSize, 0.0D, 0.0D);
		Drawer.getInstance().draw();
		// This restores the blend and lighting state changed before drawing.
		RenderState.disableBlend();
		RenderState.enableLighting();
	}

	/**
	 * Gets the type of the marker
	 */
	@Override
	public int getType() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class Factory implements MarkerFactory {
		private static final String EMPTY = "";

		public Factory() {
			try {
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable error) {
				throw sneakyThrow(error);
			}
		}

		@Override
		public Marker create(int type, ParticleWorld currentFrame, double x, double y, double z, double motionX, double motionY, double motionZ, int... args) {
			return new ShadowMarker(Minecraft.getMinecraft().getTextureManager(), currentFrame, x, y, z);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
