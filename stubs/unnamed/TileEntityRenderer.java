// Stand-in for the game's TileEntityRenderer: only the members the sources use.
package unnamed;

public class TileEntityRenderer {
    public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public void bindTexture(ResourceLocation p0) {
    }

    public FontRenderer getFontRenderer() {
        return null;
    }

    public static ResourceLocation[] DESTROY_STAGES;

    public static ResourceLocation[] DESTROY_TEXTURES;
}
