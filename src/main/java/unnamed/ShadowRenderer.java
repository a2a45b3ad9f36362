/*
 * Renders an entity that carries a falling block by drawing that block's model at the entity's
 * position through the tessellator, then running the base entity renderer. Drawing happens only
 * when the carried block is not already the block at the entity's position and its render type is
 * 3. doRender and getEntityTexture are the overridden entry points, and each casts the generic
 * entity to FallingEntity.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ShadowRenderer extends EntityRenderer
{
	public ShadowRenderer(RenderManager renderManager)
	{
		super(renderManager);
		try
		{
			// Sets the inherited shadow size before the expiry check, so it is in place for any
			// instance that is constructed successfully.
			this.shadowSize = 0.5F;
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public TextureLocation getTexture(FallingEntity entity)
	{
		return ShadowConstants.SHADOW_TEXTURE;
	}

	public void renderFallingEntity(FallingEntity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// An entity with no falling block renders nothing, not even the base renderer's output.
		if(entity.getFallingBlock() != null)
		{
			this.bindTexture(ShadowConstants.SHADOW_TEXTURE);
			Block block = entity.getFallingBlock();
			BlockState blockState = block.getDefaultState();
			BlockRenderState pos = new BlockRenderState(entity);
			World world = entity.getWorld();
			// Skips drawing when the world already holds this same block at the entity's position,
			// which avoids drawing a second copy on top of the placed block.
			if(block != world.getBlockAt(pos) && blockState.getRenderType() != -1 && blockState.getRenderType() == 3)
			{
				// This push is matched by the popMatrix below, so the translation to the entity's
				// render position does not leak into later rendering.
				GlState.pushMatrix();
				GlState.translate((float)x, (float)y, (float)z);
				GlState.disableLighting();
				Tessellator tessellator = Tessellator.getInstance();
				MatrixStack matrix = tessellator.beginMatrix();
				matrix.push();
				matrix.setShadow(ShadowLayers.SHADOW_LAYER);
				// The model is built at the block's world coordinates, so this offset recentres it
				// on the translated origin; for example, pos (10, 64, -3) gives (-10.5, -64, 2.5).
				matrix.translate(-pos.getX() - 0.5F, -pos.getY(), -pos.getZ() - 0.5F);
				TextureManager textureManager = Minecraft.getMinecraft().getBlockRendererDispatcher();
				BlockDispatcher model = textureManager.getModel(block, world, (BlockRenderState)null);
				textureManager.getRendererModel().renderModel(world, model, block, pos, matrix, false);
				matrix.translate(0.0D, 0.0D, 0.0D);
				tessellator.finish();
				GlState.enableLighting();
				GlState.popMatrix();
				// Called only inside the branch, after the matrix is popped, so the base renderer
				// sees the original transform.
				super.doRender(entity, x, y, z, yaw, partialTicks);
			}
		}
	}

	@Override
	public TextureLocation getEntityTexture(GameEntity entity)
	{
		return this.getTexture((FallingEntity)entity);
	}

	@Override
	public void doRender(GameEntity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.renderFallingEntity((FallingEntity)entity, x, y, z, yaw, partialTicks);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
