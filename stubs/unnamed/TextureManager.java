// Stand-in for the game's TextureManager: only the members the sources use.
package unnamed;

public class TextureManager {
    public void bindTexture(ParticleKey p0) {
    }

    public void bindTexture(TextureLocation itemStack) {
    }

    public void bindTexture(Texture p0) {
    }

    public void bindTexture(ResourceLocation p0) {
    }

    public BlockModelShapes getBlockModelShapes() {
        return null;
    }

    public void bindTexture(GuiConfig config) {
    }

    public BlockDispatcher getModel(Block block, World world, BlockRenderState p2) {
        return null;
    }

    public RendererModel getRendererModel() {
        return null;
    }

    public void deleteTexture(ResourceLocation skinLocation) {
    }

    public void loadTexture(ResourceLocation skinLocation, DynamicTexture texture) {
    }

    public void loadTexture(ResourceLocation location, SkinTexture texture) {
    }

    public Atlas getAtlas() {
        return null;
    }

    public void bind(ResourceLocation overlay) {
    }

    public void bindTexture(Identifier texture) {
    }

    public TextureObject getTexture(ResourceLocation skinLocation) {
        return null;
    }

    public void bindTexture(ClickableWidget p0) {
    }

    public void bindTexture(GuiBase p0) {
    }

    public void bindTexture(Gui p0) {
    }

    public void bindTexture(Object p0, float p1) {
    }

    public void bindTexture(WidgetTextures p0) {
    }

    public void renderBlockBrightness(RenderType state, Object p1) {
    }

    public void loadTexture(ResourceLocation resourceLocation, DownloadingTexture downloadingTexture) {
    }
}
