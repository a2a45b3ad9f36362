// Stand-in for the game's GlStateSupport: only the members the sources use.
package unnamed;

public class GlStateSupport {
    public static int FRAMEBUFFER_COMPLETE;

    public static int FRAMEBUFFER_INCOMPLETE_ATTACHMENT;

    public static int FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT;

    public static int FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER;

    public static int FRAMEBUFFER_UNSUPPORTED;

    public static boolean isInitialized() {
        return false;
    }

    public static int genFramebuffer() {
        return 0;
    }

    public static int genRenderbuffer() {
        return 0;
    }

    public static void deleteRenderbuffer(int depthBufferId) {
    }

    public static void deleteFramebuffer(int framebufferId) {
    }

    public static GlStateSupport FRAMEBUFFER;

    public static GlStateSupport COLOR_ATTACHMENT0;

    public static GlStateSupport RENDERBUFFER;

    public static GlStateSupport DEPTH_ATTACHMENT;

    public static void bindFramebuffer(GlStateSupport p0, int framebufferId) {
    }

    public static int checkFramebufferStatus(GlStateSupport p0) {
        return 0;
    }

    public static void framebufferTexture2D(GlStateSupport p0, GlStateSupport p1, int p2, int textureId, int p4) {
    }

    public static void bindRenderbuffer(GlStateSupport p0, int depthBufferId) {
    }

    public static void renderbufferStorage(GlStateSupport p0, int p1, int textureWidth, int textureHeight) {
    }

    public static void framebufferRenderbuffer(GlStateSupport p0, GlStateSupport p1, GlStateSupport p2, int depthBufferId) {
    }
}
