/*
 * Abstract base for entity renderers that draws the extras around an entity rather than its model:
 * a white box, translucent shadow patches on the blocks below, a stack of alternating sprite
 * quads, and a distance-limited text label on a dark backing quad. All drawing goes through the
 * shared `RenderManager` held in `config`, which supplies the world, viewer, view angles, font
 * renderer and options. `renderShadowAndName` is the main entry: it draws the shadow pass and then
 * the sprite stack. `doRender` draws only the entity's display name. Subclasses supply
 * `getTexture`, which `doRenderEntity` binds when it is non-null.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public abstract class LivingEntityRenderer
{
    /**
     * Texture bound by `renderShadow` before it emits the shadow patches.
     */
    private static final ResourceLocation ALT_PREFIX = new ResourceLocation(StringDecryptor.decrypt(""));
    public final RenderManager config;

    public FontRenderer getFontRenderer()
    {
        return this.config.getFontRenderer();
    }

    public LivingEntityRenderer(RenderManager renderManager)
    {
        try
        {
            // The manager is stored inside the try, so any throwable raised here reaches the catch
            // and is passed on unchanged by `rethrow`.
            this.config = renderManager;
            // refuses to be constructed once this fixed date has passed
            if(new Date().after(new Date(1527541200372L)))
                throw new Throwable(LocalDifficulty.decrypt(""));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills all six faces of the box in white, with texturing off. The box is shifted by (width,
     * height, length) through the buffer's translation instead of by changing its coordinates.
     * Each face sets its outward normal and then adds four corners.
     */
    public static void drawBoundingBox(AxisAlignedBB aa, double width, double height, double length)
    {
        GlStateManager.disableTexture2D();
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder vertexbuffer = tessellator.getBuffer();
        GlStateManager.color(1F, 1F, 1F, 1F);
        vertexbuffer.begin();
        vertexbuffer.setTranslation(width, height, length);
        vertexbuffer.setNormal(0.0F, 0.0F, -1.0F);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.minZ);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.minZ);
        vertexbuffer.setNormal(0.0F, 0.0F, 1.0F);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.maxZ);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.maxZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.maxZ);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.maxZ);
        vertexbuffer.setNormal(0.0F, -1.0F, 0.0F);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.maxZ);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.maxZ);
        vertexbuffer.setNormal(0.0F, 1.0F, 0.0F);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.maxZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.maxZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.minZ);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.minZ);
        vertexbuffer.setNormal(-1.0F, 0.0F, 0.0F);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.maxZ);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.maxZ);
        vertexbuffer.addVertex(aa.minX, aa.maxY, aa.minZ);
        vertexbuffer.addVertex(aa.minX, aa.minY, aa.minZ);
        vertexbuffer.setNormal(1.0F, 0.0F, 0.0F);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.minZ);
        vertexbuffer.addVertex(aa.maxX, aa.maxY, aa.maxZ);
        vertexbuffer.addVertex(aa.maxX, aa.minY, aa.maxZ);
        // The translation is reset before drawing because the buffer is the shared `Tessellator`
        // instance, and later users would otherwise inherit the offset.
        vertexbuffer.setTranslation(0.0D, 0.0D, 0.0D);
        tessellator.draw();
        GlStateManager.enableTexture2D();
    }

    /**
     * Adds one shadow quad on top of a full-cube block at `pos`; other blocks add nothing. The
     * offsets turn world block coordinates into the same camera-relative space as x, y, z.
     */
    private void renderOutline(Block block, double x, double y, double z, BlockPos pos, float shadowAlpha, float shadowSize, double xOffset, double yOffset, double zOffset)
    {
        if (block.isFullCube())
        {
            BufferBuilder vertexbuffer = Tessellator.getInstance().getBuffer();
            // Alpha fades with the entity's height above the block and scales with the block's
            // light. For example, shadowAlpha 0.8, 0.5 above and brightness 1 give (0.8 - 0.25) *
            // 0.5 = 0.275. A negative result skips the quad, and anything over 1 is clamped.
            double d0 = ((double)shadowAlpha - (y - (pos.getY() + yOffset)) / 2.0D) * 0.5D * this.getWorld().getLightBrightness(pos);

            if (d0 >= 0.0D)
            {
                if (d0 > 1.0D)
                {
                    d0 = 1.0D;
                }

                vertexbuffer.color(1.0F, 1.0F, 1.0F, (float)d0);
                double d1 = pos.getX() + block.getMinX() + xOffset;
                double d2 = pos.getX() + block.getMaxX() + xOffset;
                // The 0.015625 lift keeps the quad just above the block's top surface so it does
                // not fight the surface for depth.
                double d3 = pos.getY() + block.getMaxY() + yOffset + 0.015625D;
                double d4 = pos.getZ() + block.getMinZ() + zOffset;
                double d5 = pos.getZ() + block.getMaxZ() + zOffset;
                // Maps the horizontal offset from the entity centre into texture space. The centre
                // lands on 0.5, and an offset of plus or minus shadowSize lands on 1.0 or 0.0.
                float f = (float)((x - d1) / 2.0D / (double)shadowSize + 0.5D);
                float f1 = (float)((x - d2) / 2.0D / (double)shadowSize + 0.5D);
                float f2 = (float)((z - d4) / 2.0D / (double)shadowSize + 0.5D);
                float f3 = (float)((z - d5) / 2.0D / (double)shadowSize + 0.5D);
                vertexbuffer.addVertexWithUV(d1, d3, d4, f, f2);
                vertexbuffer.addVertexWithUV(d1, d3, d5, f, f3);
                vertexbuffer.addVertexWithUV(d2, d3, d5, f1, f3);
                vertexbuffer.addVertexWithUV(d2, d3, d4, f1, f2);
            }
        }
    }

    public void bindTexture(ResourceLocation location)
    {
        this.config.textureManager.bindTexture(location);
    }


    /**
     * Runs only when blending is reported off or fancy graphics is off. The radius is `blue`,
     * multiplied by the living entity's shadow size and halved for children. Every block position
     * in the footprint is passed to `renderOutline`, and all quads go into one buffer draw.
     */
    private void renderShadow(Entity entityIn, double x, double y, double z, float entityShadowSize, float partialTicks)
    {
        if (!RenderConfig.isBlendEnabled() || !GameSettings.fancyGraphics)
        {
            GlStateManager.enableBlend();
            // Standard alpha blending (source alpha, one minus source alpha). Depth writes are
            // switched off so the translucent patches do not hide each other.
            GlStateManager.blendFunc(770, 771);
            this.config.textureManager.bindTexture(ALT_PREFIX);
            World world = this.getWorld();
            GlStateManager.depthMask(false);
            float f = this.blue;

            if (entityIn instanceof EntityLiving)
            {
                EntityLiving living = (EntityLiving)entityIn;
                f *= living.getShadowSize();

                if (living.isChild())
                {
                    f *= 0.5F;
                }
            }

            // Interpolates between the last and current tick positions. For example, partialTicks
            // 0.5 between x = 10 and 11 gives 10.5.
            double d3 = entityIn.lastTickPosX + (entityIn.posX - entityIn.lastTickPosX) * (double)partialTicks;
            double d0 = entityIn.lastTickPosY + (entityIn.posY - entityIn.lastTickPosY) * (double)partialTicks;
            double d1 = entityIn.lastTickPosZ + (entityIn.posZ - entityIn.lastTickPosZ) * (double)partialTicks;
            // Horizontally the footprint spans floor(pos - f) to floor(pos + f); with x 10.3 and f
            // 0.5 that is blocks 9 to 10. Vertically it spans floor(y - f) up to floor(y).
            int i = MathHelper.floorDoubleToIntExact(d3 - (double)f);
            int l = MathHelper.floorDoubleToIntExact(d3 + (double)f);
            int i1 = MathHelper.floorDoubleToIntExact(d0 - (double)f);
            int j1 = MathHelper.floorDoubleToIntExact(d0);
            int k1 = MathHelper.floorDoubleToIntExact(d1 - (double)f);
            int l1 = MathHelper.floorDoubleToIntExact(d1 + (double)f);
            double d2 = x - d3;
            double d4 = y - d0;
            double d5 = z - d1;
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder vertexbuffer = tessellator.getBuffer();
            vertexbuffer.begin();

            for (BlockPos pos : (Iterable<BlockPos>) BlockPos.getAllInBox(new BlockPos(i, i1, k1), new BlockPos(l, j1, l1)))
            {
                Block block = world.getBlockState(pos.down()).getBlock();

                // Tests the block below each position, and the light level at the position itself
                // must exceed 3.
                if (block.getRenderType() != BlockRenderType.INVISIBLE && world.getLightFor(pos) > 3)
                {
                    renderOutline(block, x, y, z, pos, entityShadowSize, f, d2, d4, d5);
                }
            }

            tessellator.draw();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
            GlStateManager.depthMask(true);
        }
    }

    /**
     * Builds camera-facing layers from the bottom up, alternating two block-atlas sprites, until
     * the scaled height is used up. Each layer rises 0.45, narrows its half-width by 10% and moves
     * 0.03 forward. With width 0.6 and height 1.8, the scale is 0.84 and the height in layers is
     * about 2.14, which gives 5 layers.
     */
    private void renderNameTag(Entity entityIn, double x, double y, double z, float partialTicks)
    {
        GlStateManager.disableLighting();

        Minecraft minecraft = Minecraft.getMinecraft();
        TextureMap textureMap = minecraft.getTextureMapBlocks();
        TextureAtlasSprite textureAtlasSprite1 = textureMap.getAtlasSprite(StringDecryptor.decrypt(""));
        TextureAtlasSprite textureAtlasSprite2 = textureMap.getAtlasSprite(LocalDifficulty.decrypt(""));

        GlStateManager.pushMatrix();


        float f = entityIn.width * 1.4F;
        GlStateManager.translate((float)x, (float)y, (float)z);

        GlStateManager.scale(f, f, f);
        BufferBuilder bufferBuilder = Tessellator.getInstance().getBuffer();
        float f1 = 0.0F;
        float f2 = 0.5F;
        float f3 = entityIn.height / f;
        float f4 = (float) (entityIn.posY - entityIn.getEntityBoundingBox().minY);
        GlStateManager.rotate(-config.playerViewY, 0.0F, 1.0F, 0.0F);
        // Pulls the stack back by 0.3 and then forward 0.02 per whole unit of scaled height; 2.14
        // truncates to 2, giving -0.26.
        GlStateManager.translate(0.0F, 0.0F, -0.3F + (int) f3 * 0.02F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        float f5 = 0.0F;
        int i = 0;


        bufferBuilder.begin();

        while (f3 > 0.0F) {
            TextureAtlasSprite textureSprite = i % 2 == 0 ? textureAtlasSprite1 : textureAtlasSprite2;
            this.bindTexture(TextureMap.LOCATION_BLOCKS_TEXTURE);
            float minU = textureSprite.getMinU();
            float maxV = textureSprite.getMaxV();
            float maxU = textureSprite.getMaxU();
            float minV = textureSprite.getMinV();

            // Mirrors U for layer pairs 0–1, 4–5 and so on, while pairs 2–3 and 6–7 keep their
            // normal orientation.
            if ((i / 2) % 2 == 0)
            {
                float i4 = maxU;
                maxU = minU;
                minU = i4;
            }
            bufferBuilder.addVertexWithUV(f2 - f1, 0.0F - f4, f5, maxU, minV);
            bufferBuilder.addVertexWithUV(-f2 - f1, 0.0F - f4, f5, minU, minV);
            bufferBuilder.addVertexWithUV(-f2 - f1, 1.4F - f4, f5, minU, maxV);
            bufferBuilder.addVertexWithUV(f2 - f1, 1.4F - f4, f5, maxU, maxV);

            f3 -= 0.45F;
            f4 -= 0.45F;

            f2 *= 0.9F;

            ++i;
            f5 += 0.03F;
        }

        Tessellator.getInstance().draw();
        GlStateManager.popMatrix();
        GlStateManager.enableLighting();
    }

    public RenderManager getRenderManager()
    {
        return this.config;
    }

    private World getWorld()
    {
        return this.config.world;
    }

    public void renderName(Entity entity, double x, double y, double z, String name, float partialTicks, double size)
    {
        renderLabel(entity, name, x, y, z, 64);
    }

    public void renderEntityName(Entity entity, double x, double y, double z)
    {
        if (isVisibleToName(entity))
        {
            renderLabel(entity, entity.getDisplayName().getFormattedText(), x, y, z, 64);
        }
    }

    /**
     * True only when the entity is both riding and sneaking, so `doRender` shows the name just in
     * that case.
     */
    public boolean isVisibleToName(Entity entity)
    {
        if (entity.isRiding() && entity.isSneaking())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isVisibleToPlayer(Entity entity, Camera viewer, double posX, double posY, double posZ)
    {
        // An entity that cannot be seen from the given point is rejected first. Otherwise it
        // passes if it skips frustum checks or the camera accepts its bounding box.
        return !entity.canEntityBeSeen(posX, posY, posZ) ? false : entity.ignoreFrustumCheck || viewer.accepts(entity.getEntityBoundingBox());
    }
    
    public abstract ResourceLocation getTexture(Entity entity);
     
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    	this.renderEntityName(entity, x, y, z);
    }
    
    public boolean doRenderEntity(Entity entity)
    {
        ResourceLocation resourcelocation = getTexture(entity);

        if (resourcelocation == null)
        {
            return false;
        }
        else
        {
            this.bindTexture(resourcelocation);
            return true;
        }
    }

    /**
     * Any listener can cancel the label through the dispatched event. Otherwise the label is drawn
     * only within `maxDistance` blocks, compared squared: 64 becomes 4096.
     */
    public void renderLabel(Entity entity, String str, double x, double y, double z, int maxDistance)
    {
        NameTagRenderEvent event = new NameTagRenderEvent(entity);
        event.dispatch();
        if (!event.isCancelled())
        {
            if (entity.getDistanceSq(this.config.viewer) <= (double) (maxDistance * maxDistance))
            {
                FontRenderer fontrenderer = this.getFontRenderer();
                // About 0.0267 world units per font pixel. The negative x and y scale turns the
                // font's downward y axis upright and mirrors it to face the viewer.
                float f = 0.016666668F * 1.6F;
                GlStateManager.pushMatrix();
                GlStateManager.translate((float) x + 0.0F, (float) y + entity.height + 0.5F, (float) z);
                GL11.glNormal3f(0.0F, 1.0F, 0.0F);

                GlStateManager.rotate(-this.config.playerViewY, 0.0F, 1.0F, 0.0F);
                GlStateManager.rotate(this.config.playerViewX, 1.0F, 0.0F, 0.0F);
                GlStateManager.scale(-f, -f, f);
                GlStateManager.disableLighting();

                GlStateManager.depthMask(false);
                GlStateManager.disableDepth();
                GlStateManager.enableBlend();

                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                Tessellator tessellator = Tessellator.getInstance();
                BufferBuilder bufferBuilder = tessellator.getBuffer();
                int i = 0;

                // One particular label text is drawn 10 units higher.
                if (str.equals(LocalDifficulty.decrypt("")))
                {
                    i += -10;
                }

                GlStateManager.disableTexture2D();
                bufferBuilder.begin();
                // The backing quad reaches one unit past half the text width on each side. A
                // string 50 wide gives j = 25 and a quad from -26 to 26, covering y -1 to 8.
                int j = fontrenderer.getStringWidth(str) / 2;
                bufferBuilder.color(0.0F, 0.0F, 0.0F, 0.25F);
                bufferBuilder.addVertex((double) (-j - 1), (double) (-1 + i), 0.0D);
                bufferBuilder.addVertex((double) (-j - 1), (double) (8 + i), 0.0D);
                bufferBuilder.addVertex((double) (j + 1), (double) (8 + i), 0.0D);
                bufferBuilder.addVertex((double) (j + 1), (double) (-1 + i), 0.0D);
                tessellator.draw();
                GlStateManager.enableTexture2D();
                // The first pass runs with depth testing off, so this colour shows through walls.
                // The second pass, with depth back on, draws the text in -1 (all colour bits set)
                // wherever it is unobstructed.
                fontrenderer.drawString(str, -fontrenderer.getStringWidth(str) / 2, i, 553648127);

                GlStateManager.enableDepth();
                GlStateManager.depthMask(true);

                fontrenderer.drawString(str, -fontrenderer.getStringWidth(str) / 2, i, -1);

                GlStateManager.enableLighting();
                GlStateManager.disableBlend();
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.popMatrix();
            }
        }
    }

	/**
	 * Base shadow radius used by `renderShadow`. `renderShadowAndName` also requires it to be
	 * positive before it draws a shadow.
	 */
	public float blue;



    /**
     * Multiplies the distance fade computed in `renderShadowAndName`.
     */
    public float DEFAULT_KEY = 1.0F;

	/**
	 * Does nothing while the manager's options are null. The shadow needs the hitbox option, a
	 * positive `blue`, a live entity and the manager's shadow flag. The sprite stack is skipped
	 * for players in spectator mode.
	 */
	public void renderShadowAndName(Entity entity, double x, double y, double z, float blue, float partialTicks)
	{
		if (this.config.options != null) {
			if (this.config.options.renderHitboxes && this.blue > 0.0F && !entity.isDead()) {
				if (this.config.isRenderShadow()) {
					double d0 = this.config.getDistanceToCamera(entity.posX, entity.posY, entity.posZ);
					// Fades linearly with camera distance. At 64 blocks with `DEFAULT_KEY` 1 this
					// gives 0.75, and at 256 or more it gives 0, so no shadow is drawn.
					float f = (float) ((1.0D - d0 / 256.0D) * DEFAULT_KEY);

					if (f > 0.0F) {
						renderShadow(entity, x, y, z, f, partialTicks);
					}
				}
			}

			if (entity.canRenderName() && (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).isSpectator())) {
				renderNameTag(entity, x, y, z, partialTicks);
			}
			
		}
	}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast unchecked, so T is inferred as `RuntimeException` and a checked
        // throwable escapes undeclared. The return type lets callers write `throw rethrow(...)` so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
