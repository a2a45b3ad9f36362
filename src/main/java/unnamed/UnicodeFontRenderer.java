/*
 * Draws text with OpenGL by rasterizing each character with Java2D into its own texture on first
 * use, then drawing it as a textured quad. Three arrays of size charLimit (regular, bold, italic)
 * cache the glyphs; ensureLoaded and generateChar fill them lazily, and preloadChars fills them
 * eagerly. drawStringInternal, getStringWidth and getStringHeight walk a string the same way. Each
 * treats the prefix character plus the one after it as a formatting code, looked up by its index
 * in a decoded string, which switches the style array, colour or decorations. Drawing happens at
 * half scale with coordinates doubled, so glyph sizes are in doubled units and measurements halve
 * them.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Locale;

import org.lwjgl.BufferUtils;
import org.lwjgl.util.vector.Vector2f;

public class UnicodeFontRenderer {

    /**
     * One rasterized glyph: the pixel size of its bitmap, padding included, and its GL texture
     * name.
     */
    class CharacterData {

        public char character;

        public float height;

        public float width;

        private int textureId;

        public void bind() {
            glBindTexture(GL_TEXTURE_2D, textureId);
        }

        public CharacterData(char character, float width, float height, int textureId) {
            this.character = character;
            this.width = width;
            this.height = height;
            this.textureId = textureId;

            // Stops working after a fixed expiry date
            if (new Date().after(new Date(1527541200000L + 372))) {
                try {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }
    }

    private static final char DEFAULT_PREFIX = '\247';

    private static int boldOffset = 1;

    /**
     * Entries 0-15 are the normal colours and 16-31 the shadow variants. The table stays all zero
     * until generateChar first calls initColorCodes.
     */
    private int[] colorCodes = new int[32];

    private CharacterData[] regularChars, boldChars, italicChars;

    private Font font;

    /**
     * Transparent margin added on both sides of each glyph bitmap; it is subtracted again when
     * advancing and measuring.
     */
    private int padding;

    private boolean fractionalMetrics = false;

    /**
     * Characters whose code is at or above this limit are skipped when drawing and measuring.
     */
    private int charLimit;

    public Font getFont() {
        return font;
    }

    /**
     * Converts ARGB ints, row by row from the top, into RGBA bytes. For example, 0x80FF2010
     * becomes FF 20 10 80. The result is uploaded with nearest filtering, and the texture is
     * unbound afterwards.
     */
    public void uploadTexture(int textureId, BufferedImage image) {
        int pixels[] = new int[image.getWidth() * image.getHeight()];
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        ByteBuffer buffer = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);

        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = pixels[y * image.getWidth() + x];
                buffer.put((byte) ((pixel >> 16) & 0xFF));
                buffer.put((byte) ((pixel >> 8) & 0xFF));
                buffer.put((byte) (pixel & 0xFF));
                buffer.put((byte) ((pixel >> 24) & 0xFF));
            }
        }

        // Without the flip, the upload would start reading at the buffer's end position.
        buffer.flip();

        GlStateHelper.bindTexture(textureId);

        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, image.getWidth(), image.getHeight(), 0, GL_RGBA, GL_UNSIGNED_BYTE, buffer);

        GlStateHelper.bindTexture(0);
    }

    public int getFontOffset() {
        return 0;
    }

    private void drawLine(Vector2f start, Vector2f end, float width) {
        // Texturing is off while the line is drawn, so the line takes the current colour instead
        // of sampling a glyph texture.
        glDisable(GL_TEXTURE_2D);

        glLineWidth(width);
        glBegin(GL_LINES);

        glVertex2f(start.x, start.y);
        glVertex2f(end.x, end.y);
        glEnd();

        glEnable(GL_TEXTURE_2D);
    }

    public UnicodeFontRenderer(Font font) throws Throwable {
        // A limit of 65536 covers every char value, so data[c] can never go out of bounds.
        this(font, 65536);

        if (new Date().after(new Date(1527541200000L + 372))) {
            throw new Throwable(StringDecoder.decode(""));
        }
    }

    public UnicodeFontRenderer(Font font, boolean fractionalMetrics) {
        this(font, 65536, fractionalMetrics);

        if (new Date().after(new Date(1527541200000L + 372))) {
            try {
                throw new Throwable(TextDecoder.decode(""));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    public UnicodeFontRenderer(Font font, int charLimit) throws Throwable {
        this(font, charLimit, false);

        if (new Date().after(new Date(1527541200000L + 372))) {
            throw new Throwable(StringDecoder.decode(""));
        }
    }

    /**
     * Only allocates the caches; no glyph or texture exists until one is generated.
     */
    public UnicodeFontRenderer(Font font, int charLimit, boolean fractionalMetrics) {
        this.font = font;
        this.fractionalMetrics = fractionalMetrics;
        this.charLimit = charLimit;
        this.padding = fractionalMetrics ? 6 : 4;

        regularChars = new CharacterData[charLimit];
        boldChars = new CharacterData[charLimit];
        italicChars = new CharacterData[charLimit];

        // Stops working after a fixed expiry date
        if (new Date().after(new Date(1527541200000L + 372))) {
            try {
                throw new Throwable(StringDecoder.decode(""));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    public void drawString(String s, float x, float y, int colour) {
        drawStringInternal(s, x, y, colour, false);
    }

    public void drawStringInternal(String s, float x, float y, int colour, boolean shadow) {
        // An empty string returns before any matrix is pushed, so GL state is untouched.
        if (s == "" || s.length() == 0) {
            return;
        }

        glPushMatrix();

        // Halving the scale and then doubling x and y keeps the caller's position while full-size
        // glyph bitmaps appear at half size. padding/2 is integer division: with padding 4 and
        // x=10, x becomes (10-2+0.5)*2 = 17.
        GlTransform.scale(0.5D, 0.5D, 1);

        x -= padding / 2;
        y -= padding / 2;
        x += 0.5f;
        y += 0.5f;

        x *= 2;
        y *= 2;

        CharacterData[] data = regularChars;
        int style = 0;

        boolean underline = false;
        boolean strikethrough = false;
        boolean obfuscated = false;

        int charLength = s.length();
        // In a shadow pass each channel is divided by 4; alpha always comes from the top byte of
        // colour.
        float colourDivisor = shadow ? 4 : 1;
        float scale = (colour >> 24 & 255) / 255.0f;
        glColor4d((colour >> 16 & 255) / 255.0f / colourDivisor, (colour >> 8 & 255) / 255.0f / colourDivisor, (colour & 255) / 255.0f / colourDivisor, scale);

        for (int i = 0; i < charLength; i++) {
            char c = s.charAt(i);
            // A character preceded by the prefix has already been used as a code, so it is neither
            // drawn nor reinterpreted.
            char prev = i > 0 ? s.charAt(i - 1) : '.';

            if (prev != DEFAULT_PREFIX) {

                // A prefix that is the last character fails the i+1 check and falls through to be
                // drawn as an ordinary glyph.
                if (c == DEFAULT_PREFIX && i + 1 < charLength) {
                    int index = TextDecoder.decode("").indexOf(s.toLowerCase(Locale.ENGLISH).charAt(i + 1));

                    // Indexes below 16, including -1 for a character not found, select a colour
                    // and clear the decorations. Out-of-range values are clamped to 15.
                    if (index < 16) {
                        obfuscated = false;
                        underline = false;
                        strikethrough = false;
                        data = this.regularChars;

                        if (index < 0 || index > 15) {
                            index = 15;
                        }

                        if (shadow) {
                            // Shadow passes use the darker colour stored 16 entries later.
                            index += 16;
                        }

                        int colourCode = colorCodes[index];

                        glColor4d((colourCode >> 16) / 255D, (colourCode >> 8 & 255) / 255D, (colourCode & 255) / 255D, scale);
                    } else if (index == 16) {
                        obfuscated = true;
                    } else if (index == 17) {
                        data = boldChars;
                        style = 1;
                    } else if (index == 18) {
                        strikethrough = true;
                    } else if (index == 19) {
                        underline = true;
                    } else if (index == 20) {
                        data = italicChars;
                        style = 2;
                    } else if (index == 21) {
                        obfuscated = false;
                        underline = false;
                        strikethrough = false;
                        data = regularChars;
                        style = 0;

                        glColor4d(1 * (shadow ? 0.25D : 1D), 1 * (shadow ? 0.25D : 1D), 1 * (shadow ? 0.25D : 1D), scale);
                    }
                } else if (c < charLimit) {

                    // The glyph is generated on demand before drawing.
                    ensureLoaded(c, data, style);

                    if (obfuscated) {
                        c += boldOffset;
                    }

                    drawChar(c, data, x, y);
                    CharacterData charData = data[c];

                    if (strikethrough) {
                        drawLine(new Vector2f(0, charData.height / 2), new Vector2f(charData.width, charData.height / 2), 3f);
                    }

                    if (underline) {
                        drawLine(new Vector2f(0, charData.height - 15), new Vector2f(charData.width, charData.height - 15), 3f);
                    }

                    // Advances by the glyph's Java2D width. For example, bounds of 10 plus padding
                    // 4 on each side give an 18-pixel bitmap, and 18-8 = 10.
                    x += charData.width - 2 * padding - getFontOffset();
                }
            }
        }

        glPopMatrix();
        glColor4d(1, 1, 1, 1);
        GlStateHelper.bindTexture(0);

        GlTransform.restore();
    }

    /**
     * Returns the tallest glyph in the current style. Only the style codes (17, 20, 21) are
     * followed here, since colours do not change size.
     */
    public float getStringHeight(String s) {
        float height = 0;

        CharacterData[] data = regularChars;
        int style = 0;
        int charLength = s.length();

        for (int i = 0; i < charLength; i++) {
            char c = s.charAt(i);
            char prev = i > 0 ? s.charAt(i - 1) : 0x2E;

            if (prev != DEFAULT_PREFIX) {

                if (c == DEFAULT_PREFIX && i + 1 < charLength) {

                    int index = TextDecoder.decode("").indexOf(s.toLowerCase(Locale.ENGLISH).charAt(i + 1));

                    if (index == 17) {
                        data = boldChars;
                        style = 1;
                    } else if (index == 20) {
                        data = italicChars;
                        style = 2;
                    } else if (index == 21) {
                        data = regularChars;
                        style = 0;
                    }
                } else if (c < charLimit) {
                    ensureLoaded(c, data, style);
                    height = Math.max(height, data[c].height - getFontOffset());
                }
            }
        }

        // For example, a tallest bitmap of 20 with padding 4 gives 20/2 - 2 = 8.
        return height / 2 - (padding / 2);
    }

    public float getStringWidth(String text) {
        float width = 0;

        CharacterData[] data = regularChars;
        int style = 0;
        int charLength = text.length();

        for (int i = 0; i < charLength; i++) {
            char c = text.charAt(i);
            char lastC = i > 0 ? text.charAt(i - 1) : 0x2E;

            if (lastC == DEFAULT_PREFIX) {
                continue;
            }

            // Anything that is not a prefix with a following character is measured, including a
            // prefix at the very end.
            if (c != DEFAULT_PREFIX || i + 1 >= charLength) {

                if (c >= charLimit)
                    continue;
                ensureLoaded(c, data, style);
                // Each glyph adds its unpadded width halved to match the half-scale drawing. For
                // example, an 18-wide bitmap with padding 4 adds 5.
                width += (data[c].width - (2 * padding) - getFontOffset()) / 2.0f;
                continue;
            }

            int index = StringDecoder.decode("").indexOf(text.toLowerCase(Locale.ENGLISH).charAt(i + 1));

            if (index == 17) {
                data = boldChars;
                style = 1;
                continue;
            }
            if (index == 20) {
                data = italicChars;
                style = 2;
                continue;
            }
            if (index == 21) {
                data = regularChars;
                style = 0;
            }
        }

        return width + (padding / 2);
    }

    private void drawChar(char c, CharacterData[] data, float x, float y) {
        // Assumes the entry was generated first; an empty slot would be dereferenced here.
        CharacterData charData = data[c];
        charData.bind();

        glPushMatrix();

        glEnable(GL_BLEND);
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the glyph's alpha blends it
        // over what is already drawn.
        glBlendFunc(770, 771);

        glBegin(GL_QUADS);

        glTexCoord2f(0f, 0f);
        glVertex2d(x, y);
        glTexCoord2f(0f, 1f);
        glVertex2d(x, y + charData.height);
        glTexCoord2f(1f, 1f);
        glVertex2d(x + charData.width, y + charData.height);
        glTexCoord2f(1f, 0f);
        glVertex2d(x + charData.width, y);

        glEnd();

        glDisable(GL_BLEND);

        glPopMatrix();

        glBindTexture(GL_TEXTURE_2D, 0);
    }

    // Builds the 16 formatting colours followed by their darker shadow variants
    private void initColorCodes() {
        for (int i = 0; i < 32; ++i) {
            // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
            // For example, i=12 gives 255, 85, 85, and i=6 gives 170, 170, 0 before red is raised
            // to 255.
            int intensity = (i >> 3 & 1) * 85;
            int red = (i >> 2 & 1) * 170 + intensity;
            int green = (i >> 1 & 1) * 170 + intensity;
            int blue = (i >> 0 & 1) * 170 + intensity;

            if (i == 6) {
                red += 85;
            }

            if (i >= 16) {
                // Shadow entries keep a quarter of each channel; for example, 255 becomes 63.
                red /= 4;
                green /= 4;
                blue /= 4;
            }

            colorCodes[i] = (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
        }
    }

    /**
     * Generates glyphs 0 to from-1 in all three styles, creating a new texture for each one even
     * if it is already loaded. from must not exceed charLimit.
     */
    public void preloadChars(int from) {
        for (int i = 0; i < from; i++) {
            generateChar((char) i, regularChars, 0);
            generateChar((char) i, boldChars, 1);
            generateChar((char) i, italicChars, 2);
        }
    }

    private void ensureLoaded(char c, CharacterData[] data, int style) {
        if (data[c] == null) {
            generateChar(c, data, style);
        }
    }

    private void generateChar(char c, CharacterData[] data, int style) {
        initColorCodes();

        Font fnt = font.deriveFont(style);

        Graphics2D g = (Graphics2D) (new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)).getGraphics();
        g.setFont(fnt);

        FontMetrics fMetrics = g.getFontMetrics();
        // The single character is measured on a 1x1 scratch image so the real bitmap can be sized
        // before drawing.
        Rectangle2D bounds = fMetrics.getStringBounds(c + "", g);

        float width = (float) bounds.getWidth() + 2 * padding + getFontOffset();
        float height = (float) bounds.getHeight() + getFontOffset();

        // The float size is rounded up to whole pixels, so the stored width and height may exceed
        // the measured bounds.
        BufferedImage charBitmap = new BufferedImage(MathHelper.ceilFloatToInt(width), MathHelper.ceilFloatToInt(height), BufferedImage.TYPE_INT_ARGB);
        g = (Graphics2D) charBitmap.getGraphics();
        g.setFont(fnt);
        g.setColor(new Color(255, 255, 255, 0));
        g.fillRect(0, 0, charBitmap.getWidth(), charBitmap.getHeight());
        // The glyph is drawn in white so that the glColor set while drawing tints it.
        g.setColor(Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, this.fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        // Drawing at the ascent puts the top of the glyph at the top of the bitmap, offset right
        // by the left padding.
        g.drawString(c + "", padding, fMetrics.getAscent());

        int textureId = glGenTextures();
        uploadTexture(textureId, charBitmap);

        data[c] = new CharacterData(c, charBitmap.getWidth(), charBitmap.getHeight(), textureId);
    }

    public void drawStringWithShadow(String text, float x, float y, int color) {
        // The shadow pass is drawn half a unit down and right, the offset is undone, and then the
        // normal pass is drawn over it.
        glTranslated(0.5D, 0.5D, 0);
        drawStringInternal(text, x, y, color, true);
        glTranslated(-0.5D, -0.5D, 0);
        drawStringInternal(text, x, y, color, false);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
