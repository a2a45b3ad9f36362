// Stand-in for the game's Renderer: only the members the sources use.
package unnamed;

public class Renderer {
    public static class EnumRenderType {
    }

    public Gl gl;

    public static Model model;

    public Texture texture;

    public Renderer(RenderContext c) {
    }

    public Renderer(RenderManager renderManager) {
    }

    public RenderState prepare(RenderInput i) {
        return null;
    }

    public void render(RenderInput i, double x, double y, double z, float delta, float f) {
    }

    public Renderer.EnumRenderType getRenderType() {
        return null;
    }

    public void release(Key p0) {
    }

    public void bind(Key key) {
    }

    public void bindEntityTexture(LabelEntity entity) {
    }

    public void doRender(LabelEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public Text getText(Entity entity) {
        return null;
    }

    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public VertexBuilder getBuilder() {
        return null;
    }

    public void draw() {
    }

    public static void uploadTexture(int[][] frame, int width, int height, int x, int y, boolean blur, boolean clamp) {
    }

    public static void rotate(float waveScale, float p1, float p2, float p3) {
    }

    public FontRenderer fontRenderer;

    public Key register(String p0, PixelTexture texture) {
        return null;
    }

    public boolean isPaused() {
        return false;
    }

    public void draw(double spawnX, double spawnY, double spawnZ, double range) {
    }

    public static void drawPanel(float left, float top, int width, int height, Object p4, int p5, double p6) {
    }

    public void WrA(Entity blockState, int p1, int p2, int p3, int p4, float partialTicks) {
    }

    public void reloadResources() {
    }

    public BindTexture bindTexture(ResourceLocation p0) {
        return null;
    }

    public void bindTarget(String p0) {
    }

    public void setMatrixMode(Object atlas) {
    }

    public Texture getTexture(Object atlas) {
        return null;
    }

    public void renderAt(Segment endPoint, float p1, float p2, float p3, Object p4, float partialTicks) {
    }

    public Renderer() {
    }
}
