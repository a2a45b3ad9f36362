// Stand-in for the game's ChestModelHolder: only the members the sources use.
package unnamed;

public class ChestModelHolder {
    public void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public void bindTexture(ChestTexture p0) {
    }

    public ChestTexture[] textures;
}
