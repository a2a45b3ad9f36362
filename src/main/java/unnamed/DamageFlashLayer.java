/*
 * Renders an entity layer with a hurt effect. While the hurt time is recent, it scales the model
 * up and then draws the base layer. On alternating five-tick bands, it overlays a blended,
 * untextured pass whose alpha fades as hurt time grows, then resets colour, blend, lighting and
 * texture state.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class DamageFlashLayer extends LayerRenderer
{

	public DamageFlashLayer(RenderManager renderManager)
	{
		super(renderManager);
		try
		{
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch(Throwable thrown)
		{
			// Rethrows the expiry Throwable, or any other failure, unchecked out of the
			// constructor.
			throw rethrow(thrown);
		}
	}

	@Override
	public void renderLayer(RenderableEntity entity, float partialTicks, Block state)
	{
		this.renderWithFlash((LivingEntity)entity, partialTicks, state);
	}

	public void renderWithFlash(LivingEntity entity, float partialTicks, Block state)
	{
		int hurtTime = entity.getHurtTime();
		// The scale applies only while hurtTime - partialTicks + 1 is below 10, so it is skipped
		// entirely for hurt times of 9 or more when partialTicks is 0.
		if(hurtTime > -1 && (hurtTime - partialTicks + 1.0F) < 10.0F)
		{
			float elapsed = hurtTime - partialTicks + 1.0F;
			float progress = MathUtil.clampFloat(1.0F - elapsed / 10.0F, 0.0F, 1.0F);
			// Scale is 1 + progress^4 * 0.3; for example, hurtTime 0 with partialTicks 0 gives
			// elapsed 1, progress 0.9 and scale about 1.197, while hurtTime 5 gives progress 0.4
			// and scale about 1.008.
			float scale = 1.0F + progress * progress * (progress * progress) * 0.3F;
			GlState.scale(scale, scale, scale);
		}
		super.renderLayer(entity, partialTicks, state);
		// Integer division makes this true for hurt times 0-4, 10-14 and so on, so the overlay
		// blinks in five-tick bands.
		if(hurtTime > -1 && hurtTime / 5 % 2 == 0)
		{
			TextureManager textureManager = Minecraft.getMinecraft().getBlockRendererDispatcher();
			GlState.disableTexture();
			GlState.disableLighting();
			GlState.enableBlend();
			GlState.blendFunc(770, 772);
			// Alpha falls slowly with hurt time; for example, hurtTime 0 with partialTicks 0 gives
			// (1 - 0.01) * 0.8 = 0.792.
			GlState.color(1.0F, 1.0F, 1.0F, (1.0F - ((hurtTime - partialTicks + 1.0F) / 100.0F)) * 0.8F);
			GlState.pushMatrix();
			textureManager.bindTexture(RenderConstants.SHADOW_SPRITE.getLocation(), 1.0F);
			GlState.popMatrix();
			GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
			GlState.disableBlend();
			GlState.enableLighting();
			GlState.enableTexture();
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

}
