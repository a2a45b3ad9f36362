// Stand-in for the game's RenderType: only the members the sources use.
package unnamed;

public class RenderType extends BlockRenderType {
    public static RenderType MODEL;

    public boolean isOpaque() {
        return false;
    }

    public ContainerBlock getBlock() {
        return null;
    }

    public static RenderType SOLID;

    public static RenderType CUTOUT;
}
