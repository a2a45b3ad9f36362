// Stand-in for the game's RendererModel: only the members the sources use.
package unnamed;

public class RendererModel {
    public void renderModel(World world, BlockDispatcher model, Block block, BlockRenderState pos, MatrixStack matrix, boolean p5) {
    }
}
