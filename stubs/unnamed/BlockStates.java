// Stand-in for the game's BlockStates: only the members the sources use.
package unnamed;

import java.util.ArrayList;
import java.io.InputStreamReader;

public class BlockStates extends Block {
    public static int getId(BlockStates state) {
        return 0;
    }

    public void onBlockActivated(World worldIn, BlockPos pos, IBlockState state, ItemStack stack) {
    }

    public static BlockStates fromId(int p0) {
        return null;
    }

    public static EnumProperty defaultState;

    public static BlockState POWERED;

    public static BlockState LAYERS;

    public static Object of(Block p0) {
        return null;
    }

    public BlockStates(ArrayList parsed) {
    }

    public static class Variants {
        public Variants(String p0, ArrayList<BlockStates.Variant> p1) {
        }

        public java.util.List getVariants() {
            return null;
        }
    }

    public static class Variant {
        public ResourceLocation getKind() {
            return null;
        }

        public Rotation getValue() {
            return null;
        }

        public boolean isEnabled() {
            return false;
        }

        public Variant(ResourceLocation p0, Rotation p1, boolean p2, int p3) {
        }

        public int getPriority() {
            return 0;
        }
    }

    public Object getVariants(String p0) {
        return null;
    }

    public static Object parse(InputStreamReader p0) {
        return null;
    }
}
