/*
 * Wraps an OpenGL framebuffer that has a colour texture and an optional depth renderbuffer, and
 * draws that texture back as a screen-sized quad. The constructor marks every object id as -1,
 * sets the clear colour and calls resize. resize frees any old objects, then allocate creates and
 * attaches new ones and clears them through restoreState. Most GL work is guarded by
 * GlStateSupport.isInitialized(); without it only sizes are recorded. The -1 id value means "not
 * created", and release and resize both rely on it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class TextureFramebuffer
{
    public boolean useDepth;
    /**
     * Like textureId and depthBufferId, -1 means not created; release deletes only ids above -1.
     */
    public int framebufferId;
    /**
     * textureWidth and textureHeight are the allocated texture size, and viewportWidth and
     * viewportHeight are the area in use; renderTo scales texture coordinates by their ratio.
     */
    public int textureHeight;
    public int viewportHeight;
    public int textureId;
    public int textureWidth;
    public int filterMode;
    public int viewportWidth;
    private static final String EMPTY = "";
    public int depthBufferId;
    /**
     * RGBA values that restoreState clears the colour attachment to.
     */
    public float[] clearColor;
    
    public void setClearColor(final float red, final float green, final float blue, final float alpha) {
        this.clearColor[0] = red;
        this.clearColor[1] = green;
        this.clearColor[2] = blue;
        this.clearColor[3] = alpha;
    }
    
    public TextureFramebuffer(final int width, final int height, final boolean useDepth) {
        try {
            this.useDepth = useDepth;
            this.framebufferId = -1;
            this.textureId = -1;
            this.depthBufferId = -1;
            (this.clearColor = new float[4])[0] = 1.0f;
            this.clearColor[1] = 1.0f;
            this.clearColor[2] = 1.0f;
            this.clearColor[3] = 0.0f;
            // The ids are still -1 here, so resize allocates without releasing anything.
            this.resize(width, height);
            // Stops working after a fixed date
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(WarnMessageStrings.decode(""));
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    public void bindAndViewport(final boolean viewport) {
        if (GlStateSupport.isInitialized()) {
            // Later drawing goes into this framebuffer; passing false keeps the current viewport.
            GlStateSupport.bindFramebuffer(GlStateSupport.FRAMEBUFFER, this.framebufferId);
            if (viewport) {
                GlCommands.viewport(0, 0, this.viewportWidth, this.viewportHeight);
            }
        }
    }
    
    public void renderTo(final int width, final int height, final boolean plain) {
        if (GlStateSupport.isInitialized()) {
            // Alpha and depth writes are turned off for the quad and turned back on at the end.
            GlCommands.colorMask(true, true, true, false);
            GlCommands.disableDepth();
            GlCommands.setDepthMask(false);
            // 5889 is GL_PROJECTION and 5888 GL_MODELVIEW. The orthographic projection maps pixels
            // with y growing downward, and translating by -2000 puts the quad between the near
            // 1000 and far 3000 planes.
            GlCommands.matrixMode(5889);
            GlCommands.loadIdentity();
            GlCommands.ortho(0.0, width, height, 0.0, 1000.0, 3000.0);
            GlCommands.matrixMode(5888);
            GlCommands.loadIdentity();
            GlCommands.translate(0.0f, 0.0f, -2000.0f);
            GlCommands.viewport(0, 0, width, height);
            GlCommands.pushMatrix();
            GlCommands.enableTexture2D();
            GlCommands.popMatrix();
            // Plain mode turns off lighting and fog, and the white colour below keeps the texture
            // from being tinted.
            if (plain) {
                GlCommands.disableLighting();
                GlCommands.disableFog();
            }
            GlCommands.color4f(1.0f, 1.0f, 1.0f, 1.0f);
            this.bindTexture();
            final float quadWidth = width;
            final float quadHeight = height;
            // Texture coordinates cover only the used part of the texture; for example, a 640x480
            // viewport in a 1024x512 texture gives maxU 0.625 and maxV 0.9375.
            final float maxU = (float)this.viewportWidth / this.textureWidth;
            final float maxV = (float)this.viewportHeight / this.textureHeight;
            final TessellatorHandle tessellator = TessellatorHandle.getInstance();
            final VertexBufferBuilder builder = tessellator.getBuilder();
            builder.startQuads();
            builder.setColor(-1);
            // Vertices at the bottom of the screen get v=0 and those at y=0 get maxV, which flips
            // the image because GL texture rows start at the bottom.
            builder.vertexUV(0.0, quadHeight, 0.0, 0.0, 0.0);
            builder.vertexUV(quadWidth, quadHeight, 0.0, maxU, 0.0);
            builder.vertexUV(quadWidth, 0.0, 0.0, maxU, maxV);
            builder.vertexUV(0.0, 0.0, 0.0, 0.0, maxV);
            tessellator.draw();
            this.unbindTexture();
            GlCommands.setDepthMask(true);
            GlCommands.colorMask(true, true, true, true);
        }
    }
    
    public void checkStatus() {
        final int status;
        // Any status other than complete throws. The four known incomplete states each get their
        // own message, and any other value is appended to the message as a raw code.
        if ((status = GlStateSupport.checkFramebufferStatus(GlStateSupport.FRAMEBUFFER)) != GlStateSupport.FRAMEBUFFER_COMPLETE) {
            if (status == GlStateSupport.FRAMEBUFFER_INCOMPLETE_ATTACHMENT) {
                throw new RuntimeException(NioStartupStrings.decode(""));
            }
            if (status == GlStateSupport.FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT) {
                throw new RuntimeException(WarnMessageStrings.decode(""));
            }
            if (status == GlStateSupport.FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER) {
                throw new RuntimeException(NioStartupStrings.decode(""));
            }
            if (status == GlStateSupport.FRAMEBUFFER_UNSUPPORTED) {
                throw new RuntimeException(WarnMessageStrings.decode(""));
            }
            throw new RuntimeException(NioStartupStrings.decode("") + status);
        }
    }
    
    public void allocate(final int width, final int height) {
        // Viewport and texture sizes are set equal, so after allocate the whole texture is in use.
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.textureWidth = width;
        this.textureHeight = height;
        // Without GL, only the sizes are recorded and restoreState is called.
        if (!GlStateSupport.isInitialized()) {
            this.restoreState();
        }
        else {
            this.framebufferId = GlStateSupport.genFramebuffer();
            this.textureId = TextureSupport.genTexture();
            if (this.useDepth) {
                this.depthBufferId = GlStateSupport.genRenderbuffer();
            }
            // 9728 is GL_NEAREST. setFilter binds textureId itself, so the texture must be
            // generated first.
            this.setFilter(9728);
            GlCommands.bindTexture(this.textureId);
            // Allocates GL_RGBA8 storage (32856) with no initial pixels because the data buffer is
            // null; 6408 and 5121 describe RGBA unsigned bytes.
            GL11.glTexImage2D(3553, 0, 32856, this.textureWidth, this.textureHeight, 0, 6408, 5121, (ByteBuffer)null);
            GlStateSupport.bindFramebuffer(GlStateSupport.FRAMEBUFFER, this.framebufferId);
            GlStateSupport.framebufferTexture2D(GlStateSupport.FRAMEBUFFER, GlStateSupport.COLOR_ATTACHMENT0, 3553, this.textureId, 0);
            if (this.useDepth) {
                GlStateSupport.bindRenderbuffer(GlStateSupport.RENDERBUFFER, this.depthBufferId);
                // 33190 is GL_DEPTH_COMPONENT24, sized to match the colour texture so the
                // attachments share dimensions.
                GlStateSupport.renderbufferStorage(GlStateSupport.RENDERBUFFER, 33190, this.textureWidth, this.textureHeight);
                GlStateSupport.framebufferRenderbuffer(GlStateSupport.FRAMEBUFFER, GlStateSupport.DEPTH_ATTACHMENT, GlStateSupport.RENDERBUFFER, this.depthBufferId);
            }
            // Clears the new attachments, then leaves both framebuffer and texture unbound.
            this.restoreState();
            this.unbindTexture();
        }
    }
    
    public void resize(final int width, final int height) {
        if (!GlStateSupport.isInitialized()) {
            this.viewportWidth = width;
            this.viewportHeight = height;
        }
        else {
            GlCommands.saveState();
            // An existing framebuffer is freed first so its texture and renderbuffer are deleted
            // before new ids replace them.
            if (this.framebufferId >= 0) {
                this.release();
            }
            this.allocate(width, height);
            this.checkStatus();
            // Leaves the default framebuffer bound for the caller.
            GlStateSupport.bindFramebuffer(GlStateSupport.FRAMEBUFFER, 0);
        }
    }
    
    public void unbindFramebuffer() {
        if (GlStateSupport.isInitialized()) {
            GlStateSupport.bindFramebuffer(GlStateSupport.FRAMEBUFFER, 0);
        }
    }
    
    public void unbindTexture() {
        if (GlStateSupport.isInitialized()) {
            GlCommands.bindTexture(0);
        }
    }
    
    public void renderDefault(final int width, final int height) {
        this.renderTo(width, height, true);
    }
    
    public void restoreState() {
        this.bindAndViewport(true);
        GlCommands.clearColor(this.clearColor[0], this.clearColor[1], this.clearColor[2], this.clearColor[3]);
        // 16384 is GL_COLOR_BUFFER_BIT. With depth, 0x100 (GL_DEPTH_BUFFER_BIT) is added and depth
        // is cleared to the far value 1.0.
        int clearMask = 16384;
        if (this.useDepth) {
            GlCommands.clearDepth(1.0);
            clearMask |= 0x100;
        }
        GlCommands.clear(clearMask);
        this.unbindFramebuffer();
    }
    
    public void release() {
        if (GlStateSupport.isInitialized()) {
            this.unbindTexture();
            this.unbindFramebuffer();
            // Each object is deleted only if its id is set and is then reset to -1, so a second
            // release call deletes nothing.
            if (this.depthBufferId > -1) {
                GlStateSupport.deleteRenderbuffer(this.depthBufferId);
                this.depthBufferId = -1;
            }
            if (this.textureId > -1) {
                TextureSupport.deleteTexture(this.textureId);
                this.textureId = -1;
            }
            if (this.framebufferId > -1) {
                GlStateSupport.bindFramebuffer(GlStateSupport.FRAMEBUFFER, 0);
                GlStateSupport.deleteFramebuffer(this.framebufferId);
                this.framebufferId = -1;
            }
        }
    }
    
    // XOR-decodes from the last character backwards, alternating two keys
    public static String decode(final String string) {
        // The last character always uses primaryKey and keys alternate leftward. For length 3,
        // indices 2 and 0 use primaryKey and index 1 uses secondaryKey; an empty input yields an
        // empty string.
        final int length = string.length();
        final char[] chars = new char[length];
        final int secondaryKey = 5 << 3 ^ 3;
        final int primaryKey = (2 ^ 5) << 4 ^ (3 ^ 5) << 1;
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char)(string.charAt(index) ^ primaryKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(string.charAt(index) ^ secondaryKey);
            index--;
        }
        return new String(chars);
    }
    
    /**
     * Unlike renderTo, this has no isInitialized guard. The projection and viewport span
     * textureWidth by viewportHeight, and the texture coordinates run from 0 to 1 whatever the
     * viewport size.
     */
    public void drawTexturedQuad(final int width, final int height, final boolean plain) {
        GlCommands.matrixMode(5889);
        GlCommands.loadIdentity();
        GlCommands.ortho(0.0, this.textureWidth, this.viewportHeight, 0.0, 1000.0, 3000.0);
        GlCommands.matrixMode(5888);
        GlCommands.loadIdentity();
        GlCommands.translate(0.0f, 0.0f, -2000.0f);
        GlCommands.viewport(0, 0, this.textureWidth, this.viewportHeight);
        GL11.glEnable(3553);
        GlCommands.enableTexture2D();
        this.bindTexture();
        final float quadWidth = this.viewportWidth;
        final float quadHeight = this.viewportHeight;
        final float maxU = (float)this.viewportWidth / this.textureWidth;
        final float maxV = (float)this.viewportHeight / this.textureHeight;
        // 7 is GL_QUADS in immediate mode; v=0 sits on the bottom edge at y=quadHeight, flipping
        // the image as in renderTo.
        GL11.glBegin(7);
        GL11.glTexCoord2f(0.0f, 0.0f);
        GL11.glVertex2d(0.0, quadHeight);
        GL11.glTexCoord2f(1.0f, 0.0f);
        GL11.glVertex2d(quadWidth, quadHeight);
        GL11.glTexCoord2f(1.0f, 1.0f);
        GL11.glVertex2d(quadWidth, 0.0);
        GL11.glTexCoord2f(0.0f, 1.0f);
        GL11.glVertex2d(0.0, 0.0);
        GL11.glEnd();
        this.unbindTexture();
    }
    
    /**
     * Applies the mode to both minification (10241) and magnification (10240) and sets wrap S and
     * T (10242, 10243) to GL_CLAMP (10496), then unbinds the texture.
     */
    public void setFilter(final int mode) {
        if (GlStateSupport.isInitialized()) {
            this.filterMode = mode;
            GlCommands.bindTexture(this.textureId);
            GL11.glTexParameterf(3553, 10241, mode);
            GL11.glTexParameterf(3553, 10240, mode);
            GL11.glTexParameterf(3553, 10242, 10496.0f);
            GL11.glTexParameterf(3553, 10243, 10496.0f);
            GlCommands.bindTexture(0);
        }
    }
    
    public void bindTexture() {
        if (GlStateSupport.isInitialized()) {
            GlCommands.bindTexture(this.textureId);
        }
    }
    
    /**
     * Rethrows any Throwable unchecked; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
