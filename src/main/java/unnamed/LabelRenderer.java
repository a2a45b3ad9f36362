/*
 * Draws a LabelEntity as an item model at the entity's position with X and Y flipped, then lets
 * the base renderer do its own drawing. doRender and getText cast the entity to LabelEntity and
 * pass it to the label-specific methods. For every entity, the text is one shared empty Text.
 */
package unnamed;

import java.util.Date;

public class LabelRenderer extends Renderer {

	private ItemRenderer itemRenderer = new ItemRenderer();

	public void renderLabel(LabelEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// The translate and scale below stay inside this push/pop pair, so the matrix that
		// super.doRender sees is the one the caller passed in.
		GlState.pushMatrix();
		GlState.disableCull();
		GlState.translate((float) x, (float) y, (float) z);
		// 0.0625 is 1/16 and is passed as the model scale.
		float modelScale = 0.0625F;
		GlState.enableRescaleNormal();
		// Negating X and Y flips the model on both axes before it is drawn.
		GlState.scale(-1.0F, -1.0F, 1.0F);
		GlState.enableAlpha();
		bindEntityTexture(entity);
		itemRenderer.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, modelScale);
		GlState.popMatrix();
		super.doRender(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public Text getText(Entity entity) {
		return getLabelText((LabelEntity) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Any entity that is not a LabelEntity fails this cast.
		renderLabel((LabelEntity) entity, x, y, z, entityYaw, partialTicks);
	}

	public Text getLabelText(LabelEntity entity) {
		return EMPTY_TEXT;
	}

	/**
	 * The shared empty Text is returned for every label.
	 */
	private static final Text EMPTY_TEXT = new Text(Component.resolve(""));
	private static final String EMPTY_LABEL = "";

	public LabelRenderer(RenderManager renderManager) {
		super(renderManager);
		try {
			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(TextDecoder.decode(""));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
