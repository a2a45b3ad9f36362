/*
 * Draws a horizontal quad 0.75 above y in sixteen layered passes, each with its own texture,
 * blend, scroll, scale, rotation and tint. The Random is reseeded to 31100 at each renderAt, so
 * every frame yields the same per-layer colours. fillBuffer shares one float buffer, which each
 * texture-generation call reads before the next fill.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.Date;
import java.util.Random;

public class LightRenderer extends LayerRenderer
{
	public java.nio.FloatBuffer ALT_SUFFIX = BufferUtil.createFloatBuffer(16);

	private static final Random random;

	public LightRenderer()
	{
		try
		{
			// Refuses to construct once the fixed expiry date has passed.
			Date thatDay = new Date(1527541200372L);
			if(new Date().after(thatDay))
			{
				throw new Throwable(ObjectMap.unscramble(""));
			}
		} catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	private static final Tag POWERED;
	private static final Tag EMPTY_LABEL;

	private static final String DEFAULT_KEY;

	/**
	 * Clear then flip leaves position 0 and limit 4, so only these four floats are read; the next
	 * call overwrites them.
	 */
	private FloatBuffer fillBuffer(float x, float y, float z, float w)
	{
		ALT_SUFFIX.clear();
		ALT_SUFFIX.put(x).put(y).put(z).put(w);
		ALT_SUFFIX.flip();
		return ALT_SUFFIX;
	}

	@Override
	public void render(BlockEntity entity, double x, double y, double z, float partialTicks, int destroyStage)
	{
		renderAt((RenderStateHolder)entity, x, y, z, partialTicks, destroyStage);
	}

	public void renderAt(RenderStateHolder holder, double x, double y, double z, float partialTicks, int destroyStage)
	{
		float movx = (float)dispatcher.viewX;
		float movxz = (float)dispatcher.viewY;
		float movz = (float)dispatcher.viewZ;

		RenderState.pushState();
		random.setSeed(31100L);
		float t = 0.75F;

		int i = 0;

		while (i < 16)
		{
			RenderState.resetState();
			// f is the layer depth: 16 for i = 0 before its override to 65, then 15 down to 1; f2
			// = 1/(f+1) dims deeper layers, e.g. i = 1 gives 1/16 = 0.0625.
			float f = 16 - i;
			float f1 = 0.0625F;
			float f2 = 1.0F / (f + 1.0F);

			// Layer 0 is the base pass: texture POWERED, a fixed 0.1 brightness and a 0.125
			// texture scale.
			if (i == 0)
			{
				bindTexture(POWERED);
				f2 = 0.1F;
				f = 65.0F;
				f1 = 0.125F;
				RenderState.enableBlend();
				RenderState.blendFunc(770, 771);
			}

			if (i >= 1)
			{
				bindTexture(EMPTY_LABEL);
			}

			// From layer 1 on, EMPTY_LABEL is bound; layer 1 switches to the 1,1 blend with scale
			// 0.5, and later layers keep the 0.0625 scale.
			if (i == 1)
			{
				RenderState.enableBlend();
				RenderState.blendFunc(1, 1);
				f1 = 0.5F;
			}

			// With y = 0, camera offsetX = 2 and i = 1: f3 = -0.75, f4 = 1.25, f5 = 16.25, so f6 =
			// 1.25/16.25 + 0.75 ≈ 0.827.
			float f3 = (float)(-(y + (double)t));
			float f4 = f3 + (float)CameraInfo.getCamera().offsetX;
			float f5 = f3 + f + (float)CameraInfo.getCamera().offsetX;
			float f6 = f4 / f5;
			f6 = f6 + (float)(y + (double)t);

			RenderState.translate(movx, f6, movz);
			RenderState.enableTexGen(RenderState.TexGen.AXIS_X, 9217);
			RenderState.enableTexGen(RenderState.TexGen.AXIS_Y, 9217);
			RenderState.enableTexGen(RenderState.TexGen.AXIS_Z, 9217);
			RenderState.enableTexGen(RenderState.TexGen.AXIS_W, 9216);
			RenderState.texGenParam(RenderState.TexGen.AXIS_X, 9473, fillBuffer(1.0F, 0.0F, 0.0F, 0.0F));
			RenderState.texGenParam(RenderState.TexGen.AXIS_Y, 9473, fillBuffer(0.0F, 0.0F, 1.0F, 0.0F));
			RenderState.texGenParam(RenderState.TexGen.AXIS_Z, 9473, fillBuffer(0.0F, 0.0F, 0.0F, 1.0F));
			RenderState.texGenParam(RenderState.TexGen.AXIS_W, 9474, fillBuffer(0.0F, 1.0F, 0.0F, 0.0F));
			RenderState.disableTexGen(RenderState.TexGen.AXIS_X);
			RenderState.disableTexGen(RenderState.TexGen.AXIS_Y);
			RenderState.disableTexGen(RenderState.TexGen.AXIS_Z);
			RenderState.disableTexGen(RenderState.TexGen.AXIS_W);
			RenderState.popState();
			RenderState.matrixMode(5890);
			RenderState.resetState();
			RenderState.loadIdentity();
			// Scrolls the texture by the call's result modulo 700000 divided by 700000, a fraction
			// below 1 that wraps for non-negative results.
			RenderState.translate(0.0F, (float)(net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.MDb() % 700000L) / 700000.0F, 0.0F);
			RenderState.scale(f1, f1, f1);
			RenderState.translate(0.5F, 0.5F, 0.0F);
			// Gives each layer a fixed distinct angle, e.g. i = 1 gives (4321 + 9) * 2 = 8660
			// degrees.
			RenderState.rotate((float)(i * i * 4321 + i * 9) * 2.0F, 0.0F, 0.0F, 1.0F);
			RenderState.translate(-0.5F, -0.5F, 0.0F);
			RenderState.translate(-movx, -movz, -movxz);
			float f7 = f3 + (float)CameraInfo.getCamera().offsetX;
			RenderState.translate((float)CameraInfo.getCamera().offsetZ * f / f7, (float)CameraInfo.getCamera().offsetY * f / f7, -movxz);
			Tessellator tessellator = Tessellator.getTessellator();
			BufferBuilder bufferBuilder = tessellator.getBuffer();
			bufferBuilder.begin();

			// The three draws happen on layer 0 too, though its white tint overrides them, keeping
			// later colours in sequence; ranges are [0.1, 0.6), [0.4, 0.9) and [0.5, 1.0) before
			// scaling by f2.
			float f8 = random.nextFloat() * 0.5F + 0.1F;
			float f9 = random.nextFloat() * 0.5F + 0.4F;
			float f10 = random.nextFloat() * 0.5F + 0.5F;

			if (i == 0)
			{
				f10 = 1.0F;
				f9 = 1.0F;
				f8 = 1.0F;
			}

			bufferBuilder.color(f8 * f2, f9 * f2, f10 * f2, 1.0F);
			bufferBuilder.vertex(x, y + (double)t, z);
			bufferBuilder.vertex(x, y + (double)t, z + 1.0D);
			bufferBuilder.vertex(x + 1.0D, y + (double)t, z + 1.0D);
			bufferBuilder.vertex(x + 1.0D, y + (double)t, z);
			tessellator.draw();
			++i;
			RenderState.popState();
			RenderState.matrixMode(5888);
		}

		RenderState.endDraw();
		RenderState.clearTexGen(RenderState.TexGen.AXIS_X);
		RenderState.clearTexGen(RenderState.TexGen.AXIS_Y);
		RenderState.clearTexGen(RenderState.TexGen.AXIS_Z);
		RenderState.clearTexGen(RenderState.TexGen.AXIS_W);
		RenderState.finishDraw();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	static
	{
		random = new Random(31100L);
		POWERED = new Tag(TagStrings.unscramble(""));
		EMPTY_LABEL = new Tag(ObjectMap.unscramble(""));
		DEFAULT_KEY = "";
	}
}
