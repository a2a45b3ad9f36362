package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import javax.vecmath.Matrix4f;

public class ViewportRenderer
{
    private final RenderContext context;
    private final List values = Lists.newArrayList();
    private final List xOffsets;
    private static final String DEFAULT_SUFFIX = "";
    public final Viewport framebuffer;
    private Matrix4f projection;
    private final List yOffsets;
    private final List names = Lists.newArrayList();
    public final Viewport config;

    public void setProjection(final Matrix4f projection) {
        this.projection = projection;
    }
    
    public void flush() {
        this.context.flush();
    }
    
    public ViewportRenderer(final Backend backend, final String name, final Viewport config, final Viewport framebuffer) throws RenderException {
        super();
        this.xOffsets = Lists.newArrayList();
        this.yOffsets = Lists.newArrayList();
        this.context = new RenderContext(backend, name);
        this.config = config;
        this.framebuffer = framebuffer;
        // Refuses to be constructed after a fixed date
        if (new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable(TextDecoder.decode("")));
        }
    }
    
    public void add(final String name, final Object value, final int x, final int y) {
        this.names.add(this.names.size(), name);
        this.values.add(this.values.size(), value);
        this.xOffsets.add(this.xOffsets.size(), x);
        this.yOffsets.add(this.yOffsets.size(), y);
    }
    
    public RenderContext getContext() {
        return this.context;
    }
    
    public void render(final float partialTicks) {
        this.resetGlState();
        this.config.begin();
        final float renderWidth = this.framebuffer.width;
        final float renderHeight = this.framebuffer.height;
        GlStateHelper.setViewport(0, 0, (int)renderWidth, (int)renderHeight);
        this.context.put(NameDecoder.decode(""), this.config);
        for (int i = 0; i < this.values.size(); ++i) {
            this.context.put((String)this.names.get(i), this.values.get(i));
            final Element widget = this.context.get(TextDecoder.decode("") + i);
            final float n = (Integer)this.xOffsets.get(i);
            final Integer n2 = (Integer)this.yOffsets.get(i);
            widget.setSize(n, (int)n2);
        }
        this.context.get(NameDecoder.decode("")).setMatrix(this.projection);
        this.context.get(TextDecoder.decode("")).setSize(this.config.width, this.config.height);
        this.context.get(NameDecoder.decode("")).setSize(renderWidth, renderHeight);
        this.context.get(TextDecoder.decode("")).setTime(partialTicks);
        final net.minecraft.client.Minecraft display = net.minecraft.client.Minecraft.getMinecraft();
        this.context.get(NameDecoder.decode("")).setSize(display.displayWidth, display.displayHeight);
        this.context.finish();
        this.framebuffer.clear();
        this.framebuffer.setDepth(false);
        GlStateHelper.setDepthTest(false);
        GlStateHelper.setColorMask(true, true, true, true);
        final Batch batch = Batch.getInstance();
        final VertexBuffer buffer = batch.getBuffer();
        buffer.begin();
        buffer.setColorIndex(-1);
        buffer.vertex(0.0, renderHeight, 500.0);
        buffer.vertex(renderWidth, renderHeight, 500.0);
        buffer.vertex(renderWidth, 0.0, 500.0);
        buffer.vertex(0.0, 0.0, 500.0);
        batch.draw();
        GlStateHelper.setDepthTest(true);
        GlStateHelper.setColorMask(true, true, true, true);
        this.context.end();
        this.framebuffer.begin();
        this.config.end();
        for (final Object value : this.values) {
            final Object o;
            if ((o = value) instanceof Viewport) {
                ((Viewport)o).end();
            }
        }
    }
    
    private void resetGlState() {
        GlStateHelper.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateHelper.enableBlend();
        GlStateHelper.disableLighting();
        GlStateHelper.disableAlphaTest();
        GlStateHelper.resetTransforms();
        GlStateHelper.disableCullFace();
        GlStateHelper.enableTexture();
        GlStateHelper.disableFog();
        GlStateHelper.setActiveTexture(0);
    }
    
    // Walks the string from its end, XOR-ing the characters with two alternating keys
    public static String alternatingXor(final String input) {
        final int length = input.length();
        final char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char)(input.charAt(index) ^ '\u0002');
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(input.charAt(index) ^ (5 << 4 ^ 0x3));
            index--;
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
