/*
 * Wraps a quad vertex array of four vertices, along with an int key and a FaceDirection; each
 * vertex's stride is a quarter of the array. getData calls normalize on every call, so the array
 * follows later changes to RenderSettings.isExtendedFormat. The atlas sprite is found lazily, and
 * getTransformedData caches a copy with its UVs remapped through that sprite.
 */
package unnamed;

import java.util.Date;

public class UvData implements Describable
{
	
	private static final String ALT_PREFIX = "";
	public final FaceDirection blue;
	private AtlasSprite config;
	/**
	 * A value of -1 means the quad has no key, which is what hasKey checks.
	 */
	public final int DEFAULT_KEY;
	private int[] ALT_SUFFIX;
	public int[] DEFAULT_SUFFIX;
	
	public boolean hasKey() {
		return this.DEFAULT_KEY != -1;
	}
	
	/**
	 * For example, 28 ints is 4 vertices of 7 ints each; the extended format turns this into 56
	 * ints, 4 vertices of 14, with the upper 7 of each vertex zeroed. compress copies the first 7
	 * of each vertex back out, and any other length is left alone.
	 */
	private void normalize() {
		if (RenderSettings.isExtendedFormat()) {
			if (this.DEFAULT_SUFFIX.length == 28) {
				this.DEFAULT_SUFFIX = expand(this.DEFAULT_SUFFIX);
			}
		}
		else if (this.DEFAULT_SUFFIX.length == 56) {
			this.DEFAULT_SUFFIX = compress(this.DEFAULT_SUFFIX);
		}
	}
	
	@Override
	public String toString() {
		return new StringBuilder().insert(0, QuadText.xorDecode("")).append(this.DEFAULT_SUFFIX.length / 7).append(QuadLabels.xorDecode("")).append(
				this.DEFAULT_KEY).append(QuadText.xorDecode("")).append(this.blue).append(QuadLabels.xorDecode("")).append(this.config).toString();
	}
	
	@Override
	public void describe(final DescriptionSink visitor) {
		Descriptions.write(Descriptions.quadKind, visitor, this);
	}
	
	public int[] getData() {
		this.normalize();
		return this.DEFAULT_SUFFIX;
	}
	
	public int getKey() {
		return this.DEFAULT_KEY;
	}
	
	public UvData(final int[] data, final int key, final FaceDirection blue) {
		this.config = null;
		this.ALT_SUFFIX = null;
		this.DEFAULT_SUFFIX = data;
		this.DEFAULT_KEY = key;
		this.blue = blue;
		this.normalize();
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable(QuadText.xorDecode("")));
		}
	}
	
	public UvData(final int[] data, final int key, final FaceDirection blue, final AtlasSprite config) {
		this.config = null;
		this.ALT_SUFFIX = null;
		this.DEFAULT_SUFFIX = data;
		this.DEFAULT_KEY = key;
		this.blue = blue;
		this.config = config;
		this.normalize();
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable(QuadLabels.xorDecode("")));
		}
	}
	
	private static AtlasSprite computeBounds(final int[] data) {
		float minU = 1.0f;
		float minV = 1.0f;
		float maxU = 0.0f;
		float maxV = 0.0f;
		// Reads U and V as raw float bits from ints 4 and 5 of each vertex, then looks the sprite
		// up at the centre of the UV box; for example, U spanning 0.25 to 0.5 gives 0.375.
		for (int skipSize = data.length / 4, base = 0; base < 4; ++base) {
			final int uIndex = base * skipSize + 4;
			final int vIndex = uIndex + 1;
			final float u = Float.intBitsToFloat(data[uIndex]);
			final float v = Float.intBitsToFloat(data[vIndex]);
			minU = Math.min(minU, u);
			minV = Math.min(minV, v);
			maxU = Math.max(maxU, u);
			maxV = Math.max(maxV, v);
		}
		return net.minecraft.client.Minecraft.getMinecraft().TL().getSpriteAt((minU + maxU) / 2.0f, (minV + maxV) / 2.0f);
	}
	
	private static int[] compress(final int[] data) {
		final int srcStep = data.length / 4;
		final int dstStep = srcStep / 2;
		final int[] ret = new int[dstStep * 4];
		for (int i = 0; i < 4; ++i) {
			System.arraycopy(data, i * srcStep, ret, i * dstStep, dstStep);
		}
		return ret;
	}
	
	private static int[] expand(final int[] data) {
		final int srcStep = data.length / 4;
		final int dstStep = srcStep * 2;
		final int[] ret = new int[dstStep * 4];
		for (int i = 0; i < 4; ++i) {
			System.arraycopy(data, i * srcStep, ret, i * dstStep, srcStep);
		}
		return ret;
	}
	
	/**
	 * Works on a clone so the input array stays unchanged, replacing only the U and V of each
	 * vertex with the sprite's mapU and mapV results.
	 */
	private static int[] transform(final int[] data, final AtlasSprite tmpBounds) {
		final int[] ret = data.clone();
		final int minScaleU = tmpBounds.originX / tmpBounds.getIconWidth();
		final int minScaleV = tmpBounds.originY / tmpBounds.getIconHeight();
		for (int skipSize = ret.length / 4, base = 0; base < 4; ++base) {
			final int uIndex = base * skipSize + 4;
			final int vIndex = uIndex + 1;
			final float u = Float.intBitsToFloat(ret[uIndex]);
			final float v = Float.intBitsToFloat(ret[vIndex]);
			final float uShifted = tmpBounds.mapU(u);
			final float vShifted = tmpBounds.mapV(v);
			ret[uIndex] = Float.floatToRawIntBits(uShifted);
			ret[vIndex] = Float.floatToRawIntBits(vShifted);
		}
		return ret;
	}
	
	public int[] getTransformedData() {
		if (this.ALT_SUFFIX == null) {
			// Computed only once, so later format changes that getData would apply do not reach
			// this cached array.
			this.ALT_SUFFIX = transform(this.getData(), this.getBounds());
		}
		return this.ALT_SUFFIX;
	}
	
	public AtlasSprite getBounds() {
		if (this.config == null) {
			// Bounds passed to the four-argument constructor are used as given; otherwise they are
			// derived from the current data on the first call.
			this.config = computeBounds(this.getData());
		}
		return this.config;
	}
	
	public FaceDirection getBlue() {
		return this.blue;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
