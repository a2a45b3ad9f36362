/*
 * Holds the textures and layers used to draw a body model, and binds one texture before drawing
 * the layers. render uses the state's texture when enabled. Otherwise it uses the overlay,
 * building and registering a DynamicTexture from the image the first time, or falls back to a
 * fixed location. It then ticks every layer inside its own pushed matrix. getPart maps the numeric
 * part constants to BodyModel fields, and xorString transforms a string one character at a time
 * with XOR.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Date;

public class SkinTexture {
    public static final int PART_THREE = 3;

    public static final int PART_FOUR = 4;

    private RenderLayer[] layers;

    public static final int PART_TWO = 2;

    private Dimension size;

    private boolean enabled;

    public static final int PART_ONE = 1;

    private ResourceLocation fallback;

    public static final int PART_SIX = 6;

    private DynamicTexture cache;

    public static final int PART_ZERO = 0;

    private ResourceLocation overlay;

    public static final int PART_FIVE = 5;

    private BufferedImage image;

    public DynamicTexture getCache() {
        return cache;
    }

    public void setOverlay(ResourceLocation overlay) {
        this.overlay = overlay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SkinTexture(Dimension size, boolean enabled, RenderLayer[] layers) {
        // Fields start from defaults and the fallback location is built before the arguments are
        // stored. Any throwable is rethrown undeclared through unshackle.
        try {
            this.size = null;
            this.enabled = false;
            this.layers = new RenderLayer[0];
            this.overlay = null;
            this.image = null;
            this.cache = null;
            this.fallback = new ResourceLocation(TexturePaths.decodeXor(""));
            this.size = size;
            this.enabled = enabled;
            this.layers = layers;
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable(ErrorMessages.decodeXor(""));
        } catch (Throwable throwable) {
            throw unshackle(throwable);
        }
    }

    public SkinTexture(Object skinData) {
        // Delegates with no size, disabled and no layers, so render binds the overlay or fallback
        // and draws no layers.
        this(null, false, new RenderLayer[0]);
    }

    public static String xorString(String input) {
        int seedOne = 2 ^ 5;
        seedOne <<= 3;
        seedOne ^= 1;
        int length = input.length();
        char[] buffer = new char[length];
        int seedTwo = 5;
        seedTwo <<= 3;
        seedTwo ^= 2;
        int key = 4;
        key <<= 4;
        key ^= (2 ^ 5) << 1;
        // Walks backwards, alternating between the two keys.
        for (int i = length - 1; i >= 0; i--) {
            // The post-decrement runs after the index is chosen, so charAt(i + 1) reads the same
            // position that is being written.
            buffer[i--] = (char) (input.charAt(i + 1) ^ key);
            if (i < 0) break;
            buffer[i] = (char) (input.charAt(i) ^ seedTwo);
        }
        return new String(buffer);
    }

    public ResourceLocation getOverlay() {
        return overlay;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public static ModelPart getPart(BodyModel world, int part) {
        switch (part) {
            case PART_ZERO:
                return world.idleTicks;
            case PART_ONE:
                return world.LOGGER;
            case PART_TWO:
                return world.entities;
            case PART_THREE:
                return world.chunkSaver;
            case PART_FOUR:
                return world.chunkManager;
            case PART_FIVE:
                return world.maxCount;
            default:
                // Any value outside 0 to 5, including PART_SIX, yields null.
                return null;
        }
    }

    public BufferedImage getImage() {
        return image;
    }

    public void render(BodyModel entity, RenderState state, float limbAngle, float limbDistance) {
        TextureManager textureManager = RenderContext.getTextureManager();

        if (enabled) {
            textureManager.bind(state.getTexture());
        } else {
            if (overlay != null) {
                // The texture is built only once. After cache is set, later setImage calls do not
                // replace it, and with no image the overlay is bound without being registered
                // here.
                if (cache == null && image != null) {
                    cache = new DynamicTexture(image);
                    net.minecraft.client.Minecraft.getMinecraft().getTextureManager().loadTexture(overlay, cache);
                }

                textureManager.bind(overlay);
            } else {
                textureManager.bind(fallback);
            }
        }

        for (RenderLayer layer : layers) {
            GlStack.push();

            // Sneaking shifts each layer by 0.2 on the y axis. The push and pop around it keep
            // that offset from carrying over to the next layer.
            if (state.isSneaking()) {
                GlStack.translate(0.0F, 0.2F, 0.0F);
            }

            layer.tick(entity, limbAngle);
            GlStack.pop();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException unshackle(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
