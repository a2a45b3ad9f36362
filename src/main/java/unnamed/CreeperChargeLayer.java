/*
 * Draws a creeper layer, choosing one of two fixed models by whether the creeper is charging, then
 * applying a fixed scale and opaque white color. The render hooks preRender and getEntityModel
 * cast the generic entity to Creeper and hand it to doRenderLayer and getModel. Construction
 * throws once the clock is past a fixed instant.
 */
package unnamed;

import java.util.Date;

public class CreeperChargeLayer extends LayerRenderer {
	private static final String emptyLabel = "";
	private static final ChargeModel EMPTY_TEXT = new ChargeModel(RenderStrings.decode(""));
	private static final ChargeModel slots = new ChargeModel(ModelStrings.decode(""));

	public CreeperChargeLayer(CreeperRenderer creeperRendererIn) {
		super(creeperRendererIn, new CreeperModel(), 0.5F);
		{
			// Refuses to run after a fixed date.
			Date trial = new Date(1527541200372L);
			if (new Date().after(trial))
				throw sneakyThrow(new Throwable(RenderStrings.decode("")));
		}
	}

	public void doRenderLayer(Creeper entity, float partialTicks) {
		float size = 1.0F;
		// The incoming partialTicks is replaced. With size 1.0, both this factor and width come to
		// (8 + 1) / 2 = 4.5, so the scale is 4.5 on every axis.
		partialTicks = (8.0F + size) / 2.0F;
		float width = (8.0F + 1.0F / size) / 2.0F;
		ShaderManager.scale(width, partialTicks, width);
		ShaderManager.color(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public ChargeModel getModel(Creeper creeper) {
		if (creeper.isCharging()) {
			return slots;
		}
		return EMPTY_TEXT;
	}

	@Override
	public void preRender(LivingEntity entity, float partialTicks) {
		doRenderLayer((Creeper) entity, partialTicks);
	}

	@Override
	public ChargeModel getEntityModel(Entity entity) {
		return getModel((Creeper) entity);
	}

	// Throws a checked Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
