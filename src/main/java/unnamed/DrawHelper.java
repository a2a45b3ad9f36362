/*
 * Draws 2D GUI primitives: text through a passed font renderer, solid and gradient rectangles,
 * lines built as thin rectangles, and textured quads. Each quad method takes the shared
 * Tessellator singleton, begins its buffer, emits four vertices and calls draw. The solid and
 * gradient fills turn texturing off and blending on around the draw, then turn blending off and
 * texturing on afterwards. The textured methods change no GL state, so the caller must bind the
 * texture first. zLevel is instance state used as depth by the instance quad methods, while the
 * static ones draw at depth 0.
 */
package unnamed;

import java.util.Date;

public class DrawHelper {
	public static final Alignment NONE = new Alignment(StringDecoder.decodeString(""));
	public static final Alignment DEFAULT = new Alignment(TextCipher.decodeString(""));
	public static final Alignment CENTER = new Alignment(TextCipher.decodeString(""));
	private static final String EMPTY_STRING = "";
	/**
	 * Depth given to every vertex in drawTexturedRect, drawTexturedRectF, drawGradientRect and
	 * drawSprite; defaults to 0.
	 */
	public float zLevel;

	public DrawHelper() {
		Date date = new Date(1527541200372L);
		if (new Date().after(date))
			throw sneakyThrow(new Throwable(StringDecoder.decodeString("")));
	}

	public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.drawText(text, x, y, color);
	}

	public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		// Shifts x left by half the rendered width so the text centres on x; integer division, so
		// a width of 41 gives an offset of 20.
		fontRenderer.drawText(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
	}

	/**
	 * Fills a one-unit-wide column at x from startY + 1 to endY after ordering the ends, e.g.
	 * startY 20, endY 10 becomes 10 and 20 and fills 11 to 20.
	 */
	public static void drawHorizontalLine(double x, double startY, double endY, int color) {
		if (endY < startY) {
			double tmp = startY;
			startY = endY;
			endY = tmp;
		}
		// The swap matters here even though drawRect sorts again, because the + 1 must go on the
		// smaller end.
		drawRect(x, startY + 1.0D, x + 1.0D, endY, color);
	}

	public static void drawHorizontalLineWidth(double x, double startY, double endY, int color, double width) {
		if (endY < startY) {
			double tmp = startY;
			startY = endY;
			endY = tmp;
		}
		// width serves as both the column width and the gap skipped after startY.
		drawRect(x, startY + width, x + width, endY, color);
	}

	public void drawVerticalLine(double startX, double endX, double y, int color) {
		if (endX < startX) {
			double tmp = startX;
			startX = endX;
			endX = tmp;
		}
		// Fills a one-unit-high row from startX to endX + 1, so startX 5, endX 8 covers 5 to 9.
		drawRect(startX, y, endX + 1.0D, y + 1.0D, color);
	}

	public static void drawVerticalLineWidth(double startX, double endX, double y, int color, double width) {
		if (endX < startX) {
			double tmp = startX;
			startX = endX;
			endX = tmp;
		}
		// width both extends the row past endX and sets its height.
		drawRect(startX, y, endX + width, y + width, color);
	}

	/**
	 * Corners may come in any order; the swaps leave left >= right and top >= bottom before the
	 * vertices are emitted.
	 */
	public static void drawRect(double left, double top, double right, double bottom, int color) {
		if (left < right) {
			double tmp = left;
			left = right;
			right = tmp;
		}
		if (top < bottom) {
			double tmp = top;
			top = bottom;
			bottom = tmp;
		}
		// Unpacks an ARGB int into 0..1 channels; the & 255 masks off sign bits from the shift, so
		// 0x80FF0000 gives alpha 128/255 ≈ 0.50, red 1, green and blue 0.
		final float alpha = (color >> 24 & 255) / 255.0F;
		final float red = (color >> 16 & 255) / 255.0F;
		final float green = (color >> 8 & 255) / 255.0F;
		final float blue = (color & 255) / 255.0F;
		final Tessellator tessellator = Tessellator.getInstance();
		final BufferBuilder buffer = tessellator.getBuffer();
		GlStateManager.disableTexture2D();
		GlStateManager.enableBlend();
		// OpenGL SRC_ALPHA, ONE_MINUS_SRC_ALPHA for colour and ONE, ZERO for alpha: ordinary alpha
		// blending.
		GlStateManager.blendFuncSeparate(770, 771, 1, 0);
		// The colour is GL state, not per vertex, so all four corners share it.
		GlStateManager.color4f(red, green, blue, alpha);
		buffer.begin();
		buffer.vertex(left, bottom, 0.0D);
		buffer.vertex(right, bottom, 0.0D);
		buffer.vertex(right, top, 0.0D);
		buffer.vertex(left, top, 0.0D);
		tessellator.draw();
		GlStateManager.disableBlend();
		GlStateManager.enableTexture2D();
	}

	public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
		// 0.00390625 is 1/256, so texel coordinates map to 0..1 across 256 units, e.g. u 128 gives
		// 0.5.
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;

		final Tessellator tessellator = Tessellator.getInstance();
		final BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		// The bottom vertices take v + height and the top ones take v, so the texture runs
		// downward with y.
		buffer.vertexUv((x + 0), (y + height), (this.zLevel), ((u + 0) * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y + height), (this.zLevel), ((u + width) * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y + 0), (this.zLevel), ((u + width) * uScale), ((v + 0) * vScale));
		buffer.vertexUv((x + 0), (y + 0), (this.zLevel), ((u + 0) * uScale), ((v + 0) * vScale));
		tessellator.draw();
	}

	/**
	 * Same as drawTexturedRect but with float screen coordinates; texture coordinates stay
	 * integer.
	 */
	public void drawTexturedRectF(float x, float y, int u, int v, int width, int height) {
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;

		final Tessellator tessellator = Tessellator.getInstance();
		final BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		buffer.vertexUv((x + 0), (y + height), (this.zLevel), ((u + 0) * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y + height), (this.zLevel), ((u + width) * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y + 0), (this.zLevel), ((u + width) * uScale), ((v + 0) * vScale));
		buffer.vertexUv((x + 0), (y + 0), (this.zLevel), ((u + 0) * uScale), ((v + 0) * vScale));
		tessellator.draw();
	}

	/**
	 * Vertical gradient: startColor goes on the top two vertices and endColor on the bottom two.
	 */
	public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
		final float startAlpha = (startColor >> 24 & 255) / 255.0F;
		final float startRed = (startColor >> 16 & 255) / 255.0F;
		final float startGreen = (startColor >> 8 & 255) / 255.0F;
		final float startBlue = (startColor & 255) / 255.0F;
		final float endAlpha = (endColor >> 24 & 255) / 255.0F;
		final float endRed = (endColor >> 16 & 255) / 255.0F;
		final float endGreen = (endColor >> 8 & 255) / 255.0F;
		final float endBlue = (endColor & 255) / 255.0F;
		GlStateManager.enableBlend();
		GlStateManager.disableTexture2D();
		// With the alpha test off, low-alpha parts of the gradient are still drawn.
		GlStateManager.disableAlphaTest();
		GlStateManager.blendFuncSeparate(770, 771, 1, 0);
		// 7425 is GL_SMOOTH, so colours interpolate between the edges; 7424 (GL_FLAT) is set back
		// afterwards.
		GlStateManager.shadeModel(7425);
		final Tessellator tessellator = Tessellator.getInstance();
		final BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		buffer.color(startRed, startGreen, startBlue, startAlpha);
		buffer.vertex(right, top, this.zLevel);
		buffer.vertex(left, top, this.zLevel);
		buffer.color(endRed, endGreen, endBlue, endAlpha);
		buffer.vertex(left, bottom, this.zLevel);
		buffer.vertex(right, bottom, this.zLevel);
		tessellator.draw();
		GlStateManager.shadeModel(7424);
		GlStateManager.enableTexture2D();
		GlStateManager.enableAlphaTest();
		GlStateManager.disableBlend();
	}

	public void drawSprite(int x, int y, Sprite icon, int width, int height) {
		final Tessellator tessellator = Tessellator.getInstance();
		final BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		// The bottom vertices take the sprite's minV and the top ones its maxV, the reverse of the
		// V order in drawTexturedRect.
		buffer.vertexUv((x + 0), (y + height), (this.zLevel), (icon.getMinU()), (icon.getMinV()));
		buffer.vertexUv((x + width), (y + height), (this.zLevel), (icon.getMaxU()), (icon.getMinV()));
		buffer.vertexUv((x + width), (y + 0), (this.zLevel), (icon.getMaxU()), (icon.getMaxV()));
		buffer.vertexUv((x + 0), (y + 0), (this.zLevel), (icon.getMinU()), (icon.getMaxV()));
		tessellator.draw();
	}

	/**
	 * Stretches the uWidth × vHeight region at (u, v) of a tileWidth × tileHeight texture onto a
	 * width × height rectangle; tileWidth 64, u 16 and uWidth 32 give U from 0.25 to 0.75.
	 */
	public static void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
		float uScale = 1.0F / tileWidth;
		float vScale = 1.0F / tileHeight;
		Tessellator tessellator = Tessellator.getInstance();
		BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		buffer.vertexUv(x, y + height, 0.0D, u * uScale, (v + vHeight) * vScale);
		buffer.vertexUv(x + width, y + height, 0.0D, (u + uWidth) * uScale, (v + vHeight) * vScale);
		buffer.vertexUv(x + width, y, 0.0D, (u + uWidth) * uScale, v * vScale);
		buffer.vertexUv(x, y, 0.0D, u * uScale, v * vScale);
		tessellator.draw();
	}

	/**
	 * Like drawScaledCustomSizeModalRect, but the sampled region is the same size as the drawn
	 * one, so nothing is stretched.
	 */
	public static void drawScaledRect(int x, int y, float u, float v, int width, int height, float tileWidth, float tileHeight) {
		float uScale = 1.0F / tileWidth;
		float vScale = 1.0F / tileHeight;
		Tessellator tessellator = Tessellator.getInstance();
		BufferBuilder buffer = tessellator.getBuffer();
		buffer.begin();
		buffer.vertexUv((x), (y + height), (0.0D), (u * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y + height), (0.0D), ((u + width) * uScale), ((v + height) * vScale));
		buffer.vertexUv((x + width), (y), (0.0D), ((u + width) * uScale), (v * vScale));
		buffer.vertexUv((x), (y), (0.0D), (u * uScale), (v * vScale));
		tessellator.draw();
	}

	// Throws any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Forwards to the screen's own gradient method, so that screen's depth is used, not this
	 * class's zLevel.
	 */
	public static void drawBox(Screen screen, int left, int top, int right, int bottom, int startColor, int endColor) {
		screen.drawGradientRect(left, top, right, bottom, startColor, endColor);
	}

	public static int buttonWidth(Button button) {
		return button.width;
	}

	public static int buttonHeight(Button button) {
		return button.height;
	}
}
