/*
 * Draws a wall-mounted entity that shows one held item. doRender places and rotates a frame model
 * at the entity's hanging position, choosing one of two models by whether the displayed item is a
 * filled map. It then calls renderHeldItem for the item and renderName for an optional label. The
 * generic render, getTexture and renderNameTag overrides cast Entity to LivingEntity and delegate,
 * so another entity type fails with ClassCastException. The constructor rethrows a Throwable once
 * the clock passes a fixed instant, so no renderer can be built after it.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.opengl.GL11;

public class EntityLabelRenderer extends EntityRenderer {

    /**
     * Item renderer used to draw non-map items and to ask whether an item is built-in.
     */
    private ItemRenderer rules;
    private final net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.Ou();
    /**
     * Frame model used when the displayed item is a filled map; POWERED covers every other case,
     * including an empty frame.
     */
    private final ModelLocation TEXTURE;
    private static final String EMPTY_STRING = "";
    private final ModelLocation POWERED = new ModelLocation(StringUnscrambler.unscramble(""), StringDecoder.decode(""));
    private static final ResourceLocation TEXTURE_GLINT = new ResourceLocation(StringDecoder.decode(""));

    public EntityLabelRenderer(RenderManager renderManagerIn, ItemRenderer itemRenderer) {
        super(renderManagerIn);
        try {
            TEXTURE = new ModelLocation(StringUnscrambler.unscramble(""), StringDecoder.decode(""));
            rules = itemRenderer;
            // refuses to be created after a fixed date
            Date expiryDate = new Date(1527541200372L);
            if (new Date().after(expiryDate)) {
                throw new Throwable(StringUnscrambler.unscramble(""));
            }
        } catch (Throwable throwable) {
            // Throwing the result of rethrow tells the compiler the constructor cannot finish
            // here, which keeps the final TEXTURE definitely assigned.
            throw rethrow(throwable);
        }
    }

    public void doRender(LivingEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();

        Pos offset = entity.getHangingPos();
        // Hanging position minus entity position plus the camera-relative offset gives the block
        // relative to the camera, and 0.5 centres on it; e.g. 10 - 10.03125 + 2.0 + 0.5 = 2.46875.
        GlStateManager.translate(offset.getX() - entity.posX + x + 0.5D, offset.getY() - entity.posY + y + 0.5D, offset.getZ() - entity.posZ + z + 0.5D);
        GlStateManager.rotate(180.0F - entity.rotationYaw, 0.0F, 1.0F, 0.0F);

        config.textureManager.bindTexture(TextureAtlas.BLOCKS_TEXTURE);

        BlockRenderer tessellator = mc.odb();
        RenderItem renderItem = tessellator.getModelShapes().getModelManager();

        Texture pair;

        if(entity.getDisplayedItem() != null && entity.getDisplayedItem().getItem() == Items.FILLED_MAP){
            pair = renderItem.getModel(TEXTURE);
        } else {
            pair = renderItem.getModel(POWERED);
        }

        GlStateManager.pushMatrix();
        // The model's origin is its corner, so shift by half a block to centre it; the inner push
        // and pop keep this shift off the item.
        GlStateManager.translatef(-0.5F, -0.5F, -0.5F);
        tessellator.getModelRenderer().renderModel(pair, 1F,1F,1F,1F);
        GlStateManager.popMatrix();

        // Moves the item 0.4375 (seven sixteenths) forward onto the frame's face.
        GlStateManager.translatef(0.0F, 0.0F, 0.4375F);
        renderHeldItem(entity);
        // Popped before renderName so the label uses plain camera-relative coordinates.
        GlStateManager.popMatrix();

        renderName(entity, x + entity.facing.getOffsetX() * 0.3F, y - 0.25D, z + entity.facing.getOffsetZ() * 0.3F);
    }

    @Override
    public void render(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((LivingEntity) entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public ResourceLocation getTexture(Entity entity) {
        return getEntityTexture((LivingEntity) entity);
    }

    public ResourceLocation getEntityTexture(LivingEntity entity) {
        // Returns null; doRender binds the block atlas itself.
        return null;
    }

	private void renderHeldItem(LivingEntity entity) {
		ItemModel itemstack = entity.getDisplayedItem();
		if (itemstack != null) {
			ItemEntity itemstackIn = new ItemEntity(entity.world, 0.0D, 0.0D, 0.0D, itemstack);
			Item type = itemstackIn.getStack().getItem();
			// A single item is drawn whatever the stack size.
			itemstackIn.getStack().count = 1;

			itemstackIn.hoverStart = 0;

			GlStateManager.pushMatrix();
			GlStateManager.disableLighting();
			int i = entity.getRotation();

			if (type instanceof RenderTypeMap) {
				// Maps have four orientations, doubled into eighths; rotation 5 gives 5 % 4 * 2 =
				// 2, i.e. 90 degrees.
				i = (i % 4 * 2);
			}

			// Integer steps of 45 degrees; i = 3 gives 1080 / 8 = 135.
			GlStateManager.rotate((float) (i * 360 / 8), 0.0F, 0.0F, 1.0F);

			// A true result means a hook drew the item, so default drawing is skipped, but
			// lighting and the matrix are still restored below.
			boolean flag = RenderHooks.fire(RenderHooks.ITEM_IN_FRAME, entity, this);
			if (!flag) {
				if (type instanceof RenderTypeMap) {
					config.textureManager.bindTexture(TEXTURE_GLINT);
					GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
					// 1/128 shrinks the 128-unit map to one block, and -64 then centres it.
					float f = 0.0078125F;
					GlStateManager.scale(f, f, f);
					GlStateManager.translatef(-64.0F, -64.0F, 0.0F);
					MapData worldrenderer = Items.FILLED_MAP.getMapData(itemstackIn.getStack(), entity.world);
					GlStateManager.translatef(0.0F, 0.0F, -1.0F);
					// With no map data only the texture bind and transforms happen.
					if (worldrenderer != null) {
						mc._3.getMapRenderer().renderMap(worldrenderer, true);
					}
				} else {
					Sprite worldrenderer = null;
					if (type == Items.COMPASS) {
						worldrenderer = mc.TL().getSprite(CompassSprite.path);

						if (ShaderState.isEnabled()) {
							ShaderTextures.bindTexture(mc.At(), TextureAtlas.BLOCKS_TEXTURE);
						} else {
							mc.At().bindTexture(TextureAtlas.BLOCKS_TEXTURE);
						}

						// render the sprite at the frame's facing, then restore its own angle
						if (worldrenderer instanceof CompassSprite) {
							CompassSprite itemModel = (CompassSprite) worldrenderer;
							double d3 = itemModel.currentAngle;
							double d4 = itemModel.angleDelta;
							// Zeroing the angles makes animate compute from the facing alone;
							// facing index 1 gives 180 + 90 = 270, wrapped to -90.
							itemModel.currentAngle = 0.0D;
							itemModel.angleDelta = 0.0D;
							itemModel.animate(entity.world, entity.posX, entity.posZ, MathUtil.wrapDegrees(180 + entity.facing.getHorizontalIndex() * 90), false, true);
							itemModel.currentAngle = d3;
							itemModel.angleDelta = d4;
						} else {
							// Clearing it skips the animation update below.
							worldrenderer = null;
						}
					}

					GlStateManager.scale(0.5F, 0.5F, 0.5F);

					// Non-built-in items and skulls are turned 180 degrees to face outward.
					if (!rules.isBuiltIn(itemstackIn.getStack()) || type instanceof RenderTypeSkull) {
						GlStateManager.rotate(180.0F, 0.0F, 1.0F, 0.0F);
					}

					// pushAttrib and popAttrib restore GL state changed by item lighting.
					GlStateManager.pushAttrib();

					ItemModelTessellator.enableItemLighting();
					rules.renderItem(itemstackIn.getStack());
					ItemModelTessellator.disableItemLighting();
					GlStateManager.popAttrib();

					// Only sprites with frames are advanced.
					if (worldrenderer != null && worldrenderer.getFrameCount() > 0) {
						worldrenderer.updateAnimation();
					}
				}
			}

			GlStateManager.enableLighting();
			GlStateManager.popMatrix();
		}

		// Runs even when no item is displayed.
		if (ShaderState.isEnabled()) {
			ShaderTextures.renderedItem = null;
		}
	}

	public void renderName(LivingEntity entity, double x, double y, double z) {
		if (net.minecraft.client.Minecraft.Kfb()) {
			// A label needs a named item and the entity under the crosshair.
			if (entity.getDisplayedItem() != null && entity.getDisplayedItem().hasDisplayName() && config.pointedEntity == entity) {
				// Text scale, 1/60 times 1.6, about 0.0267 per font unit.
				float f = 0.016666668F * 1.6F;
				double distSq = entity.getDistanceSq(config.viewEntity);
				float f6 = entity.isSneaking() ? 32F :  64F;

				// Squared comparison avoids a root: 64 * 64 = 4096 when standing, 32 * 32 = 1024
				// when sneaking.
				if (distSq < (double) (f6 * f6)) {
					String name = entity.getDisplayedItem().getDisplayName();

					if (entity.isSneaking()) {
						FontRenderer fontrenderer = getFontRenderer();
						GlStateManager.pushMatrix();
						GlStateManager.translatef((float) x + 0.0F, (float) y + entity.height + 0.5F, (float) z);
						GL11.glNormal3f(0.0F, 1.0F, 0.0F);
						GlStateManager.rotate(-config.playerViewY, 0.0F, 1.0F, 0.0F);
						GlStateManager.rotate(config.playerViewX, 1.0F, 0.0F, 0.0F);
						// Negative x and y flip font coordinates to face the viewer upright.
						GlStateManager.scale(-f, -f, f);
						GlStateManager.disableLighting();
						GlStateManager.translatef(0.0F, 0.25F / f, 0.0F);
						// With depth writes off the backdrop cannot hide the text drawn after it.
						GlStateManager.depthMask(false);
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(770, 771);
						Tessellator tessellator = Tessellator.getInstance();
						BufferBuilder worldrenderer = tessellator.getBuffer();

						GlStateManager.disableTexture2D();
						worldrenderer.begin();
						// Backdrop spans half-width plus one each side; width 40 gives x from -21
						// to 21, y from -1 to 8.
						int i = fontrenderer.getStringWidth(name) / 2;
						worldrenderer.setColor(0.0F, 0.0F, 0.0F, 0.25F);
						worldrenderer.addVertex((double) (-i - 1), -1.0D, 0.0D);
						worldrenderer.addVertex((double) (-i - 1), 8.0D, 0.0D);
						worldrenderer.addVertex((double) (i + 1), 8.0D, 0.0D);
						worldrenderer.addVertex((double) (i + 1), -1.0D, 0.0D);
						tessellator.draw();

						GlStateManager.enableTexture2D();
						GlStateManager.depthMask(true);
						fontrenderer.drawString(name, -fontrenderer.getStringWidth(name) / 2, 0, 553648127);
						GlStateManager.enableLighting();
						GlStateManager.disableBlend();
						GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.popMatrix();
					} else {
						// Standing viewers get the shared label routine with range 64.
						renderLabel(entity, name, x, y, z, 64);
					}
				}
			}
		}
	}

    @Override
    public void renderNameTag(Entity entity, double x, double y, double z) {
        renderName((LivingEntity) entity, x, y, z);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged while
        // callers need no throws clause.
        throw (T) thrown;
    }

}
