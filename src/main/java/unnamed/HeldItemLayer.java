/*
 * Draws the item a living entity holds, attached to its model's right arm. render casts the entity
 * and hands off to renderHeldItem. That method pushes a matrix and applies the arm transform. It
 * then places the item by one of four branches chosen by item kind, draws it, and pops the matrix.
 * The renderer's main model must be a ModelBiped for the arm cast to succeed.
 */
package unnamed;

import java.util.Date;

public class HeldItemLayer extends LayerRenderer {

	private final LivingRenderer renderer;
	
	public HeldItemLayer(LivingRenderer renderer) {
		try {
			this.renderer = renderer;
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override public void render(Entity entity, float a, float b, float c, float d, float e, float f, float g) {
		// The cast throws ClassCastException for an entity that is not a LivingEntity.
		renderHeldItem((LivingEntity) entity, a, b, c, d, e, f, g);
	}

	@Override public boolean isVisible() {
		return false;
	}
	
	private static final String EMPTY = "";
	
    public void renderHeldItem(LivingEntity entityIn, float a, float b, float c, float d, float e, float f, float g) {
        ItemStack itemstack;
        // With no held item nothing is pushed or drawn, so the push and pop stay paired.
        if ((itemstack = entityIn.getHeldItem()) != null) {
            GlStateManager.color(1.0F, 1.0F, 1.0F);
            GlStateManager.pushMatrix();
            // Child models get the item raised, tilted and halved in size before the arm
            // transform.
            if (renderer.getMainModel().isChild) {
                GlStateManager.translate(0.0F, 0.625F, 0.0F);
                GlStateManager.rotate(-20.0F, -1.0F, 0.0F, 0.0F);
                b = 0.5F;
                GlStateManager.scale(0.5F, 0.5F, 0.5F);
            }

            ((ModelBiped) renderer.getMainModel()).rightArm.postRender(0.0625F);
            GlStateManager.translate(-0.0625F, 0.53125F, 0.21875F);
            Item item = itemstack.getItem();
            net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.getMinecraft();

            // Branch order decides placement: block items with a model for this stack's metadata,
            // then the special item, then full-3D items, and everything else takes the flat-item
            // case.
            if (item instanceof ItemBlock && minecraft.odb().hasModel(ItemModels.getLocation(item), itemstack.getMetadata())) {
                GlStateManager.translate(0.0F, 0.1875F, -0.3125F);
                GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
                GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
                d = 0.375F;
                // The negative Y factor mirrors the item vertically while X and Z keep scale d.
                GlStateManager.scale(d, -0.375F, d);
            } else if (item == Items.SPECIAL_ITEM) {
                GlStateManager.translate(0.0F, 0.125F, 0.3125F);
                GlStateManager.rotate(-20.0F, 0.0F, 1.0F, 0.0F);
                d = 0.625F;
                GlStateManager.scale(d, -0.625F, d);
                GlStateManager.rotate(-100.0F, 1.0F, 0.0F, 0.0F);
                GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
            } else if (item.isFull3D()) {
                if (item.isHandHeld()) {
                    // Hand-held 3D items are turned half a circle about Z and lowered before the
                    // renderer's block transform.
                    GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
                    GlStateManager.translate(0.0F, -0.125F, 0.0F);
                }

                this.renderer.transformBlock();

                d = 0.625F;
                GlStateManager.scale(d, -0.625F, d);
                GlStateManager.rotate(-100.0F, 1.0F, 0.0F, 0.0F);
                GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
            } else {
                GlStateManager.translate(0.25F, 0.1875F, -0.1875F);
                d = 0.375F;
                GlStateManager.scale(0.375F, 0.375F, 0.375F);
                GlStateManager.rotate(60.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.rotate(-90.0F, 1.0F, 0.0F, 0.0F);
                GlStateManager.rotate(20.0F, 0.0F, 0.0F, 1.0F);
            }

            // These two rotations apply after every branch's own placement.
            GlStateManager.rotate(-15.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.rotate(40.0F, 0.0F, 0.0F, 1.0F);
            minecraft.getItemRenderer().renderItemSide(entityIn, itemstack, ItemCameraTransforms.TransformType.FIRST_PERSON);
            // Matches the push above so these transforms do not carry into later rendering.
            GlStateManager.popMatrix();
        }
    }

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
