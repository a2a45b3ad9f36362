// Stand-in for the game's RenderBlock: only the members the sources use.
package unnamed;

public class RenderBlock extends BlockType {
    public void updateCache(BlockAccess blockAccess, BlockPos origin) {
    }

    public RenderType getRenderType() {
        return null;
    }

    public static float getAmbientBrightness(BlockAccess blockAccess, BlockPos origin, RenderType renderType) {
        return 0;
    }

    public static float getLayerHeight(int height) {
        return 0;
    }

    public boolean shouldSideRender(BlockAccess blockAccess, BlockPos p1, Direction p2) {
        return false;
    }

    public boolean isOccluder(BlockAccess blockAccess, BlockPos p1) {
        return false;
    }

    public static RenderBlock EMPTY_LABEL;

    public Object getPackedLight(BlockAccess blockAccess, BlockPos origin) {
        return null;
    }
}
