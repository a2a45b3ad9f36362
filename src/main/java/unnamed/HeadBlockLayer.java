/*
 * Render layer that draws a head block item on the model's head, but only for entities not wearing
 * armor. It does this inside its own pushed matrix. render forwards every entity to renderArmor as
 * an ArmoredEntity, and isVisible always reports true.
 */
package unnamed;

import java.util.Date;

public class HeadBlockLayer implements FeatureRenderer {
	private final LivingRenderer ready;
	private static final String DEFAULT_SKIN = "";

	public HeadBlockLayer(LivingRenderer renderer) {
		try {
			ready = renderer;
			// refuses to work once the expiry date has passed
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Any entity that is not an ArmoredEntity fails this cast.
		this.renderArmor((ArmoredEntity) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw,
				headPitch, scale);
	}

	public void renderArmor(ArmoredEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (!entity.isWearingArmor()) {
			GlStack.push();
			this.ready.getModel().CONNECTABLE_PREDICATE.setScale(0.0625F);
			// limbSwing is reused as the 0.625 scale factor, and the negative Y and Z scales below
			// mirror the item along those axes.
			limbSwing = 0.625F;
			GlStack.translate(0.0F, -0.34375F, 0.0F);
			GlStack.rotate(180.0F, 0.0F, 1.0F, 0.0F);
			GlStack.scale(limbSwing, -limbSwing, -limbSwing);
			net.minecraft.client.Minecraft.Ou().Zfb().renderItem(entity,
					new ItemStack(Blocks.HEAD_BLOCK, 1), ItemTransforms.TransformType.HEAD);
			// The pop balances the push above, so later layers see an unchanged matrix.
			GlStack.pop();
		}
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
