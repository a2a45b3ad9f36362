// Stand-in for the game's RenderLivingBase: only the members the sources use.
package unnamed;

public class RenderLivingBase {
    public void bindTexture(ResourceLocation p0) {
    }

    public MainModel getMainModel() {
        return null;
    }

    public void applyRotations(LivingEntityModel uuid, float partialTicks) {
    }
}
