/*
 * Moves pixel data between int arrays, images and OpenGL textures, always acting on the currently
 * bound texture. Uploads pass through one shared native buffer: uploadImage and uploadLevelZero
 * bind first, uploadChunks or uploadLevel cut the pixels into bands of whole rows, uploadBuffer
 * copies each band into the buffer, and glTexSubImage2D sends it, so storage must already exist
 * from allocateTexture or allocateMips. generateMips builds smaller levels by blending 2x2 blocks,
 * and uploadMipmaps sends them level by level. A 16x16 checkerboard texture is built and uploaded
 * once when the class loads.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUtil {
	private static final Logger ALT_SUFFIX = LogManager.getLogger();
	private static final int[] DEFAULT_SUFFIX;
	/**
	 * Staging buffer shared by every upload; each uploadBuffer call overwrites it, so a band must
	 * be sent before the next one is staged.
	 */
	private static final IntBuffer ALT_PREFIX = NativeBuffers.allocate(4194304);
	public static final PixelBuffer blue;
	public static final int[] DEFAULT_KEY;
	private static final String config = "";

	static {
		blue = new PixelBuffer(16, 16);
		DEFAULT_KEY = blue.getPixels();
		final int letters = -16777216;
		final int numbers = -524040;
		final int[] configList = new int[] {numbers, numbers, numbers, numbers, numbers, numbers, numbers, numbers};
		final int[] letterList = new int[] {letters, letters, letters, letters, letters, letters, letters, letters};
		final int len = configList.length;

		// Fills the 16x16 texture with a checkerboard of 8x8 blocks
		for (int index = 0; index < 16; index++) {
			// Rows 0 to 7 get configList in columns 0 to 7 and letterList in columns 8 to 15; rows
			// 8 to 15 swap the two, giving four 8x8 blocks.
			System.arraycopy(index < len ? configList : letterList, 0, DEFAULT_KEY, 16 * index, len);
			System.arraycopy(index < len ? letterList : configList, 0, DEFAULT_KEY, 16 * index + len, len);
		}

		blue.upload();
		DEFAULT_SUFFIX = new int[4];
	}

	/**
	 * Allocates level 0 storage at the image size before uploading at the origin, so the sub-image
	 * upload has room.
	 */
	public static int uploadImage(final int textureId, final BufferedImage image, final boolean blur, final boolean clamp) {
		allocateTexture(textureId, image.getWidth(), image.getHeight());
		return uploadImage(textureId, image, 0, 0, blur, clamp);
	}

	/**
	 * Sets both axes of whichever texture is bound, so callers bind before calling.
	 */
	public static void setTextureClamp(boolean clamp) {
		if (clamp) {
			GL11.glTexParameteri(3553, 10242, 33071);
			GL11.glTexParameteri(3553, 10243, 33071);
		} else {
			GL11.glTexParameteri(3553, 10242, 10497);
			GL11.glTexParameteri(3553, 10243, 10497);
		}
	}

	public static void bindTexture(int texture) {
		GlState.bind(texture);
	}

	/**
	 * Copies length ints from offset into the shared buffer and limits it to length, so GL reads
	 * exactly one band. With anaglyph on, a grayscale copy of the same length is used, so the
	 * offset still lines up.
	 */
	private static void uploadBuffer(int[] pixels, int offset, int length) {
		int[] buffer = pixels;

		if (net.minecraft.client.Minecraft.getMinecraft().gameSettings.anaglyph) {
			buffer = grayscale(pixels);
		}

		ALT_PREFIX.clear();
		ALT_PREFIX.put(buffer, offset, length);
		ALT_PREFIX.position(0).limit(length);
	}

	public static void deleteTexture(int texture) {
		GlState.delete(texture);
	}

	/**
	 * Reads levels 0 through levels inclusive back from the bound texture into files named from
	 * prefix and the level number. Each level halves by shifting, e.g. 64x32 gives 16x8 at level
	 * 2. A failed write is logged at debug level and the loop goes on to the next level.
	 */
	public static void dumpMipmaps(final String prefix, final int textureId, final int levels, final int width, final int height) {
		bindTexture(textureId);
		GL11.glPixelStorei(3333, 1);
		GL11.glPixelStorei(3317, 1);

		for (int index = 0; index <= levels; index++) {
			final File file = new File(prefix + XorStrings.xorString(config) + index + "");
			final int levelWidth = width >> index;
			final int levelHeight = height >> index;
			final int size = levelWidth * levelHeight;
			final IntBuffer buffer = BufferUtils.createIntBuffer(size);
			final int[] pixels = new int[size];
			GL11.glGetTexImage(3553, index, 32993, 33639, buffer);
			buffer.get(pixels);
			final BufferedImage image;
			(image = new BufferedImage(levelWidth, levelHeight, 2)).setRGB(0, 0, levelWidth, levelHeight, pixels, 0, levelWidth);

			try {
				ImageIO.write(image, LogText.xorLabel(config), file);
				TextureUtil.ALT_SUFFIX.debug(XorStrings.xorString(config), file.getAbsolutePath());
			} catch (Exception ex) {
				TextureUtil.ALT_SUFFIX.debug(LogText.xorLabel(config), ex);
			}
		}
	}

	public static int uploadImage(int textureId, BufferedImage image) {
		return uploadImage(textureId, image, false, false);
	}

	/**
	 * Alpha is kept; red becomes a 30/59/11 weighting of all three channels, green mixes red and
	 * green 30/70, blue mixes red and blue 30/70. Pure red 0xFFFF0000 gives 76 in every colour
	 * channel, since 255*30/100 rounds down to 76.
	 */
	public static int toGray(int color) {
		final int alphaChannel = color >> 24 & 255;
		final int redChannel = color >> 16 & 255;
		final int greenChannel = color >> 8 & 255;
		final int blueChannel = color & 255;
		return alphaChannel << 24 | (redChannel * 30 + greenChannel * 59 + blueChannel * 11) / 100 << 16 | (redChannel * 30 + greenChannel * 70) / 100 << 8 | (redChannel * 30 + blueChannel * 70) / 100;
	}

	private static void uploadLevel(int level, int[] pixels, int width, int height, int x, int y, boolean blur, boolean clamp, boolean mipmapped) {
		final int clampInt = clamp ? 1 : 0;
		final int blurInt = blur ? 1 : 0;
		final int mipmappedInt = mipmapped ? 1 : 0;
		// Rows per band is the same count given to the shared buffer divided by width, e.g. width
		// 1024 gives 4096 rows, so a 1024x1024 level goes in one band. Width must be positive.
		final int rows = 4194304 / width;
		setFilter(blurInt != 0, mipmappedInt != 0);
		setTextureClamp(clampInt != 0);

		for (int index = 0; index < width * height; index += width * rows) {
			final int row = index / width;
			// The last band is cut to the rows left, height minus row.
			final int size = Math.min(rows, height - row);
			uploadBuffer(pixels, index, width * size);
			GL11.glTexSubImage2D(3553, level, x, y + row, width, size, 32993, 33639, ALT_PREFIX);
		}
	}

	/**
	 * Returns the given id unchanged after binding it and uploading the image at x, y on level 0.
	 */
	public static int uploadImage(final int textureId, final BufferedImage image, final int x, final int y, final boolean blur, final boolean clamp) {
		bindTexture(textureId);
		uploadChunks(image, x, y, blur, clamp);
		return textureId;
	}

	/**
	 * Without blur, the mipmapped minification filter comes from TextureConfig.getMinFilter();
	 * magnification uses one fixed value per blur setting whether or not mipmaps are on.
	 */
	public static void setFilter(final boolean blur, final boolean mipmap) {
		if (blur) {
			GL11.glTexParameteri(3553, 10241, mipmap ? 9987 : 9729);
			GL11.glTexParameteri(3553, 10240, 9729);
		} else {
			int min = TextureConfig.getMinFilter();
			GL11.glTexParameteri(3553, 10241, mipmap ? min : 9728);
			GL11.glTexParameteri(3553, 10240, 9728);
		}
	}

	/**
	 * Returns null when readImage gives null; otherwise the pixels come back row by row with a
	 * scanline stride of width.
	 */
	public static int[] loadPixels(final ResourceLoader manager, final ResourceLocation location) throws IOException {
		BufferedImage image;
		if ((image = readImage(manager.openStream(location.getPath()))) == null) return null;
		final int width = image.getWidth();
		final int height = image.getHeight();
		final int[] rgb = new int[width * height];
		image.getRGB(0, 0, width, height, rgb, 0, width);
		return rgb;
	}

	public static void allocateTexture(int texture, int width, int height) {
		allocateMips(texture, 0, width, height);
	}

	/**
	 * Each channel is raised to 2.2 to average in linear space, then raised to 1/2.2 to return.
	 * Two 255s and two 0s average to 0.5, which comes back as about 0.73, giving 186.
	 */
	private static int mixChannel(final int tl, final int tr, final int bl, final int br, final int shift) {
		final float linearTl = (float) Math.pow((tl >> shift & '\u00ff') / 255.0f, 2.2);
		final float linearTr = (float) Math.pow((tr >> shift & '\u00ff') / 255.0f, 2.2);
		final float linearBl = (float) Math.pow((bl >> shift & '\u00ff') / 255.0f, 2.2);
		final float linearBr = (float) Math.pow((br >> shift & '\u00ff') / 255.0f, 2.2);
		final double average = (linearTl + linearTr + linearBl + linearBr) * 0.25;
		return (int) ((float) Math.pow(average, 0.45454545454545453) * 255.0);
	}

	/**
	 * Level i uses width, height and offsets shifted right by i, e.g. width 256 at level 3 is 32.
	 * The mipmap filter is chosen only when more than one level is given.
	 */
	public static void uploadMipmaps(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) {
		for (int index = 0; index < levels.length; index++) {
			uploadLevel(index, levels[index], width >> index, height >> index, x >> index, y >> index, blur, clamp, levels.length > 1);
		}
	}

	/**
	 * Writes into a new array, so the input is left unchanged.
	 */
	public static int[] grayscale(final int[] rgb) {
		final int[] result = new int[rgb.length];

		for (int index = 0; index < rgb.length; index++) {
			result[index] = toGray(rgb[index]);
		}

		return result;
	}

	public static void uploadLevelZero(final int textureId, final int[] pixels, final int width, final int height) {
		bindTexture(textureId);
		uploadLevel(0, pixels, width, height, 0, 0, false, false, false);
	}

	public TextureUtil() {
		try {
			final Date date = new Date(1527541200372L);

			// Refuses to construct after a fixed date
			if (new Date().after(date)) {
				throw new Throwable(XorStrings.xorString(config));
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static BufferedImage readImage(final InputStream stream) throws IOException {
		if (stream == null) return null;
		try {
			return ImageIO.read(stream);
		} finally {
			IOUtils.closeQuietly(stream);
		}
	}

	private static int blendFour(final int tl, final int tr, final int bl, final int br, final boolean hasAlpha) {
		return TextureBlend.blend(tl, tr, bl, br);
	}

	public static int getBoundTexture() {
		return GlState.getBound();
	}

	/**
	 * Reads each band from the image into one reused array of rows*width ints, so memory stays one
	 * band however tall the image is.
	 */
	private static void uploadChunks(final BufferedImage image, final int x, final int y, final boolean blur, final boolean clamp) {
		final int blurInt = blur ? 1 : 0;
		final int clampInt = clamp ? 1 : 0;
		final int width = image.getWidth();
		final int height = image.getHeight();
		final int rows = 4194304 / width;
		final int[] pixels = new int[rows * width];
		setFilterNoMip(blurInt != 0);
		setTextureClamp(clampInt != 0);

		for (int index = 0; index < width * height; index += width * rows) {
			final int row = index / width;
			final int chunkRows = Math.min(rows, height - row);
			final int size = width * chunkRows;
			image.getRGB(0, row, width, chunkRows, pixels, 0, width);
			uploadBuffer(pixels, size);
			GL11.glTexSubImage2D(3553, 0, x, y + row, width, chunkRows, 32993, 33639, ALT_PREFIX);
		}
	}

	/**
	 * Swaps row i with row height-1-i through a one-row buffer. For height 5, rows 0 and 4 and
	 * rows 1 and 3 swap, and row 2 stays put.
	 */
	public static void flipVertical(final int[] pixels, final int width, final int height) {
		final int[] buffer = new int[width];
		final int limit = height / 2;

		for (int index = 0; index < limit; index++) {
			System.arraycopy(pixels, index * width, buffer, 0, width);
			System.arraycopy(pixels, (height - 1 - index) * width, pixels, index * width, width);
			System.arraycopy(buffer, 0, pixels, (height - 1 - index) * width, width);
		}
	}

	private static void uploadBuffer(final int[] pixels, final int length) {
		uploadBuffer(pixels, 0, length);
	}

	public static void allocateMips(final int textureId, final int levels, final int width, final int height) {
		Class<?> filterLock = TextureUtil.class;

		if (RenderContext.lock.isActive()) {
			filterLock = RenderContext.lock.getLockClass();
		}

		// Delete and rebind happen under one lock: the RenderContext lock class while it is
		// active, otherwise this class.
		synchronized (filterLock) {
			deleteTexture(textureId);
			bindTexture(textureId);
		}

		if (levels >= 0) {
			GL11.glTexParameteri(3553, 33085, levels);
			GL11.glTexParameterf(3553, 33082, 0.0f);
			GL11.glTexParameterf(3553, 33083, (float) levels);
			GL11.glTexParameterf(3553, 34049, 0.0f);
		}

		// Allocates empty storage for every level 0 to levels, e.g. 64x64 with levels 2 gives 64,
		// 32 and 16 square levels.
		for (int index = 0; index <= levels; index++) {
			GL11.glTexImage2D(3553, index, 6408, width >> index, height >> index, 0, 32993, 33639, (IntBuffer) null);
		}
	}

	/**
	 * Supplied levels are used as they are; each null level is built from the one above it. levels
	 * must have at least mipLevels+1 entries, since each index up to mipLevels is read.
	 */
	public static int[][] generateMips(final int mipLevels, final int width, final int[][] levels) {
		final int[][] result = new int[mipLevels + 1][];
		result[0] = levels[0];

		if (mipLevels > 0) {
			boolean hasAlpha = false;

			for (int index = 0; index < levels.length; index++) {
				final int value = levels[0][index];

				if (value >> 24 == 0) {
					hasAlpha = true;
					break;
				}
			}

			for (int level = 1; level <= mipLevels; level++) {
				if (levels[level] != null) {
					result[level] = levels[level];
				} else {
					final int[] previous = result[level - 1];
					// Each level has a quarter of the previous entries; its height is derived from
					// its width, e.g. width 8 at level 1 gives 64 entries, then 16, and width 4
					// with height 4.
					final int[] mip = new int[previous.length >> 2];
					final int levelWidth = width >> level;
					final int levelHeight = mip.length / levelWidth;
					final int factor = levelWidth << 1;

					for (int column = 0; column < levelWidth; column++) {
						for (int row = 0; row < levelHeight; row++) {
							// factor is one row of the previous level, so srcIndex
							// 2*(column+row*factor) is the top-left of the 2x2 block at previous
							// row 2*row and column 2*column, and adding factor steps down one row.
							final int srcIndex = 2 * (column + row * factor);
							final int dstIndex = column + row * levelWidth;
							final int tl = previous[srcIndex + 0];
							final int tr = previous[srcIndex + 1];
							final int bl = previous[srcIndex + 0 + factor];
							final int br = previous[srcIndex + 1 + factor];
							mip[dstIndex] = blendFour(tl, tr, bl, br, hasAlpha);
						}
					}

					result[level] = mip;
				}
			}
		}

		return result;
	}

	private static void setFilterNoMip(final boolean blur) {
		setFilter(blur, false);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
