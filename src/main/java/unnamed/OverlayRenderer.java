/*
 * Renders one layer of an Effect whose visibility blinks and whose shape pulses as the effect
 * ages. Each overridden hook casts its Object argument to Effect and forwards it: getLayerTexture
 * to getTexture, updateLayer to applyLayer, and renderLayer to computeColor. The constructor gives
 * the superclass a new LayerModel and 0.5f, and it installs an OverlayLayer bound to this
 * renderer.
 */
package unnamed;

import java.util.Date;

public class OverlayRenderer extends LayerRenderer
{
	private static final String EMPTY_LABEL = "";

	/**
	 * A single texture that getTexture returns for every effect.
	 */
	private final static Texture EMPTY_TEXTURE = new Texture(TextDecoder.decodeString(EMPTY_LABEL));

	public OverlayRenderer(Renderable creation)
	{
		super(creation, new LayerModel(), 0.5f);

		try
		{
			setTexture(new OverlayLayer(this));

			// Stops working after a fixed date.
			if (new Date().after(new Date(1527541200372L)))
			{
				throw new Throwable(MessageDecoder.decodeString(""));
			}
		}
		catch (Throwable error)
		{
			throw rethrow(error);
		}
	}

	public Texture getTexture(Effect effect)
	{
		return EMPTY_TEXTURE;
	}

	public int computeColor(final Effect eff, float width, float progress)
	{
		float age = eff.computeFraction(progress);

		// Blinks: fully transparent on every other tenth
		if ((int) (age * 10) % 2 == 0)
		{
			return 0;
		}

		int alpha = (int) (255 * (age * 0.2f));

		alpha = MathUtil.clampInt(alpha, 0, 255);

		return (alpha << 24) | 16777215;
	}

	public void applyLayer(final Effect eff, final float progress)
	{
		float age = eff.computeFraction(progress);

		// The wobble uses the unclamped age. The clamped age is then raised to the fourth power,
		// so 0.5 becomes 0.0625 and f becomes size*1.025.
		float size = 1 + MathUtil.sin(age * 100) * age * 0.01f;
		age = MathUtil.clampFloat(age, 0, 1);
		age *= age;
		age *= age;
		final float f = size * (1 + 0.4f * age);
		final float f2 = (1 + 0.1f * age) / size;

		// f goes in the first and third positions, and f2, which is divided by size, goes in the
		// middle.
		RenderHelper.setLayer(f, f2, f);
	}

	@Override
	public Texture getLayerTexture(Object source)
	{
		return getTexture((Effect) source);
	}

	@Override
	public void updateLayer(Object state, float progress)
	{
		applyLayer((Effect) state, progress);
	}

	@Override
	public int renderLayer(Object state, float partialTicks, float progress)
	{
		return computeColor((Effect) state, partialTicks, progress);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
