package unnamed;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class IconRenderer {
    private static final Key DEFAULT_KEY = new Key(IconStrings.decode(""));
    private final Renderer renderer;
    private final Map<String, Instance> instances = Maps.newHashMap();

    public IconRenderer(Renderer renderer) {
        try {
            this.renderer = renderer;
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(RenderStrings.decode(""));
            }
        }
        catch (Throwable throwable) {
            throw IconRenderer.rethrow(throwable);
        }
    }

    public void draw(IconEntry entry, boolean zoomed) {
        this.getInstance(entry).render(zoomed);
    }

    public static Renderer getRenderer(IconRenderer iconRenderer) {
        return iconRenderer.renderer;
    }

    public void refresh(IconEntry entry) {
        this.getInstance(entry).fillPixels();
    }

    private Instance getInstance(IconEntry entry) {
        Instance instance;
        if ((instance = this.instances.get(entry.name)) == null) {
            instance = new Instance(entry, null);
            this.instances.put(entry.name, instance);
        }
        return instance;
    }

    public void flush() {
        Iterator iterator = this.instances.values().iterator();
        while (iterator.hasNext()) {
            Instance instance = (Instance)iterator.next();
            this.renderer.release(instance.key);
        }
        this.instances.clear();
    }

    public static Key getDefaultKey() {
        return DEFAULT_KEY;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class Instance {
        private final Key key;
        private final IconEntry entry;
        private final int[] pixels;
        private final PixelTexture texture;

        public Key getKey(Instance instance) {
            return instance.key;
        }

        public Instance(IconEntry entry, Object object) {
            this(entry);
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(TextureStrings.decode(""));
                }
            }
            catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public void draw(Instance instance, boolean isMenu) {
            instance.render(isMenu);
        }

        private void fillPixels() {
            int i = 0;
            while (i < 16384) {
                int tile = this.entry.data[i] & 255;
                if (tile / 4 == 0) {
                    // Empty tiles get a faint checkerboard pattern
                    this.pixels[i] = (i + i / 128 & 1) * 8 + 16 << 24;
                } else {
                    this.pixels[i] = Palette.BASE_COLORS[tile / 4].shade(tile & 3);
                }
                ++i;
            }
            this.texture.upload();
        }

        private Instance(IconEntry entry) {
            try {
                this.entry = entry;
                this.texture = new PixelTexture(128, 128);
                this.pixels = this.texture.getPixels();
                this.key = IconRenderer.getRenderer(IconRenderer.this).register(TexturePathStrings.decode("") + entry.name, this.texture);
                int i = 0;
                while (i < this.pixels.length) {
                    this.pixels[i++] = 0;
                }
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable(TextureStrings.decode(""));
                }
            }
            catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private void render(boolean isMenu) {
            int pos;
            byte tileType;
            float v1;
            float v0;
            float u1;
            int startX = 0;
            int startY2 = 0;
            Tessellator tessellatorInstance = Tessellator.getInstance();
            Tessellator render = tessellatorInstance;
            WorldRenderer worldRenderer = tessellatorInstance.getWorldRenderer();
            float paddingLeft2 = 0.0f;
            IconRenderer.getRenderer((IconRenderer)IconRenderer.this).bind(this.key);
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(1, 771, 0, 1);
            GlStateManager.disableBlend();
            worldRenderer.beginQuads();
            worldRenderer.addVertexWithUV((double)((float)startX + 0.0f + paddingLeft2), (double)((float)startY2 + 128.0f - paddingLeft2), -0.009999999776482582, 0.0, 1.0);
            worldRenderer.addVertexWithUV((double)((float)startX + 128.0f - paddingLeft2), (double)((float)startY2 + 128.0f - paddingLeft2), -0.009999999776482582, 1.0, 1.0);
            worldRenderer.addVertexWithUV((double)((float)startX + 128.0f - paddingLeft2), (double)((float)startY2 + 0.0f + paddingLeft2), -0.009999999776482582, 1.0, 0.0);
            worldRenderer.addVertexWithUV((double)((float)startX + 0.0f + paddingLeft2), (double)((float)startY2 + 0.0f + paddingLeft2), -0.009999999776482582, 0.0, 0.0);
            render.draw();
            GlStateManager.enableTexture2D();
            GlStateManager.disableLighting();
            IconRenderer.getRenderer((IconRenderer)IconRenderer.this).bind(IconRenderer.getDefaultKey());
            int i = 0;
            for (Element part : (Collection<Element>)this.entry.elements.values()) {
                if (isMenu && part.getTextureIndex() != 1) continue;
                pos = i++;
                GlStateManager.pushMatrix();
                GlStateManager.translate((float)startX + part.getX() / 2.0f + 64.0f, (float)startY2 + part.getY() / 2.0f + 64.0f, -0.02f);
                float zRot = (float)(part.getRotation() * 360) / 16.0f;
                GlStateManager.rotate((float)zRot, (float)0.0f, (float)0.0f, (float)1.0f);
                GlStateManager.scale((float)4.0f, (float)4.0f, (float)3.0f);
                GlStateManager.translate((float)-0.125f, (float)0.125f, (float)0.0f);
                // Icons are laid out in a 4x4 atlas
                float u0 = ((float)((tileType = part.getTextureIndex()) % 4) + 0.0f) / 4.0f;
                v0 = (float)(tileType / 4 + 0) / 4.0f;
                u1 = (float)((tileType % 4) + 1) / 4.0f;
                v1 = (float)(tileType / 4 + 1) / 4.0f;
                worldRenderer.beginQuads();
                worldRenderer.addVertexWithUV(-1.0, 1.0, (float)pos * 0.001f, (double)u0, (double)v0);
                worldRenderer.addVertexWithUV(1.0, 1.0, (float)pos * 0.001f, (double)u1, (double)v0);
                worldRenderer.addVertexWithUV(1.0, -1.0, (float)pos * 0.001f, (double)u1, (double)v1);
                worldRenderer.addVertexWithUV(-1.0, -1.0, (float)pos * 0.001f, (double)u0, (double)v1);
                render.draw();
                GlStateManager.popMatrix();
            }
            GlStateManager.pushMatrix();
            GlStateManager.translate((float)0.0f, (float)0.0f, (float)-0.04f);
            GlStateManager.scale((float)1.0f, (float)1.0f, (float)1.0f);
            GlStateManager.popMatrix();
        }

        public void refresh(Instance instance) {
            instance.fillPixels();
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
