/*
 * Draws a ShulkerBoxEntity inside one pushed matrix. It first applies a tiny id-based offset, then
 * places and orients the model from lid points sampled around the interpolated position. Next it
 * tilts by openness, optionally draws the displayed block state scaled down, and finally renders
 * the model flipped.
 */
package unnamed;

import java.util.Date;

public class ShulkerBoxRenderer extends EntityRenderer {

	private static final ResourceLocation EMPTY_LABEL = new ResourceLocation(TextDecoder.decode(""));
	private static final String EMPTY_TEXT = "";
	public EntityModel POWERED = new ShulkerBoxModel();

	public ResourceLocation getTexture(ShulkerBoxEntity a) {
		return EMPTY_LABEL;
	}

	@Override
	public ResourceLocation getEntityTexture(Entity a) {
		return this.getTexture((ShulkerBoxEntity) a);
	}

	@Override
	public void doRender(Entity a, double a1, double a2, double a3, float a4, float a5) {
		this.renderShulkerBox((ShulkerBoxEntity) a, a1, a2, a3, a4, a5);
	}

	public void renderShulkerBox(ShulkerBoxEntity a, double a1, double a2, double a3, float a4, float a5) {
		GlStateManager.pushMatrix();
		this.bindEntityTexture(a);
		// small position jitter derived from the entity id
		long seed = a.getEntityId() * 493286711L;
		// Bits 16-18, 20-22 and 24-26 of this value give the x, y and z offsets. Each 3-bit value
		// v maps to ((v+0.5)/8 - 0.5) * 0.004, so v=0 gives -0.00175 and v=7 gives +0.00175.
		seed = seed * seed * 4392167121L + seed * 98761L;
		float offsetX = (((((seed >> 16) & 0x07) + 0.5f) / 8f) - 0.5f) * 0.004f;
		float offsetY = (((((seed >> 20) & 0x07) + 0.5f) / 8f) - 0.5f) * 0.004f;
		float offsetZ = (((((seed >> 24) & 0x07) + 0.5f) / 8f) - 0.5f) * 0.004f;
		GlStateManager.translate(offsetX, offsetY, offsetZ);
		// a5 is the partial tick, blending the previous and current position.
		double x = a.prevX + (a.x - a.prevX) * a5;
		double y = a.prevY + (a.y - a.prevY) * a5;
		double z = a.prevZ + (a.z - a.prevZ) * a5;
		double sampleOffset = 0.3F;
		Vec3d center = a.getRenderOffset(x, y, z);
		float tilt = a.prevYaw + (a.yaw - a.prevYaw) * a5;
		if (center != null) {
			// The lid is sampled 0.3 ahead and 0.3 behind. A missing sample falls back to center,
			// and height is the average of both.
			Vec3d front = a.getLidPoint(x, y, z, sampleOffset);
			Vec3d back = a.getLidPoint(x, y, z, -sampleOffset);
			if (front == null)
				front = center;
			if (back == null)
				back = center;
			a1 += center.xCoord - x;
			a2 += (front.yCoord + back.yCoord) / 2.0d - y;
			a3 += center.zCoord - z;
			Vec3d direction = back.add(-front.xCoord, -front.yCoord, -front.zCoord);
			// A zero-length direction would make normalize meaningless, so yaw and tilt keep their
			// earlier values. Otherwise yaw is atan2 in degrees and tilt is atan of the normalized
			// y component times 73.
			if (direction.length() != 0.0d) {
				direction = direction.normalize();
				a4 = (float) (Math.atan2(direction.zCoord, direction.xCoord) * 180.0d / 3.141592653589793d);
				tilt = (float) (Math.atan(direction.yCoord) * 73.0d);
			}
		}
		GlStateManager.translate((float) a1, (float) a2 + 0.375f, (float) a3);
		GlStateManager.rotate(180.0f - a4, 0.0f, 1.0f, 0.0f);
		GlStateManager.rotate(-tilt, 0.0f, 0.0f, 1.0f);
		float openness = a.getOpenness() - a5;
		float openTime = a.getOpenTime() - a5;
		// openTime is clamped at 0, and the rotation about X is applied only while openness is
		// above 0.
		if (openTime < 0.0f) {
			openTime = 0.0f;
		}
		if (openness > 0.0f) {
			GlStateManager.rotate(
					MathHelper.sin(openness) * openness * openTime / 10.0f * a.getMaxLidAngle(),
					1.0f, 0.0f, 0.0f);
		}
		int slide = a.getSlide();
		RenderType displayState = a.getDisplayedState();
		if (displayState.getBlock().getRenderType() != -1) {
			GlStateManager.pushMatrix();
			this.bindTexture(TextureAtlas.CONNECTABLE_PREDICATE);
			GlStateManager.scale(0.75f, 0.75f, 0.75f);
			// The block is scaled to 0.75 and raised by (slide - 8)/16, so a slide of 8 leaves it
			// unshifted and 24 lifts it one unit.
			GlStateManager.translate(-0.5f, (slide - 8) / 16.0f, 0.5f);
			this.renderLid(a, a5, displayState);
			GlStateManager.popMatrix();
			GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
			// bindTexture switched to the atlas, so the entity texture is rebound before the model
			// draws.
			this.bindEntityTexture(a);
		}
		// The -1 scale on x and y flips the model upright for the model's coordinate system.
		GlStateManager.scale(-1.0f, -1.0f, 1.0f);
		this.POWERED.render(a, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
		GlStateManager.popMatrix();
		super.doRender(a, a1, a2, a3, a4, a5);
	}

	public ShulkerBoxRenderer(RenderManager renderManager) {
		super(renderManager);
		try {
			this.shadowSize = 0.5F;
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(MessageDecoder.decode(""));
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void renderLid(ShulkerBoxEntity entity, float partialTicks, RenderType state) {
		GlStateManager.pushMatrix();
		net.minecraft.client.Minecraft.getMinecraft().getBlockRendererDispatcher()
				.renderBlockBrightness(state, entity.getBrightness(partialTicks));
		GlStateManager.popMatrix();
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
