// Stand-in for the game's ItemPool: only the members the sources use.
package unnamed;

import java.util.List;

public class ItemPool {
    public static class Item extends unnamed.Item {
        public void fillItemCategory(ItemProvider item, Placement placement, List items) {
        }

        public void appendHoverText(ItemStack stack, Entity entity, List tooltip, boolean advanced) {
        }

        public Placement getPlacement() {
            return null;
        }

        public boolean placeBlock(ItemStack stack, Entity entity, World world, BlockPos pos, Direction direction, float hitX, float hitY, float hitZ) {
            return false;
        }

        public int getColor(ItemStack stack, int layer) {
            return 0;
        }

        public void setTranslucent(boolean p0) {
        }

        public void setLayer(int p0) {
        }

        public String getDescriptionId(ItemStack stack) {
            return null;
        }

        public void setMaxDamage(int p0) {
        }

        public void setHasVariants(boolean p0) {
        }

        public int getColorFromStack(Stack stack, int y) {
            return 0;
        }

        public String getLabel(Stack stack) {
            return null;
        }

        public int toVariant(int value) {
            return 0;
        }

        public static boolean applyTileData(World world, BlockPos pos, ItemStack stack) {
            return false;
        }

        public int getMetadata(int i) {
            return 0;
        }

        public String getNameFor(ItemStack context) {
            return null;
        }

        public String getBaseName() {
            return null;
        }

        public void setHasSubtypes(boolean p0) {
        }

        public static void setTileEntityNbt(World world, BlockPos spot, ItemStack stack) {
        }

        public void setPlacement(Placement p0) {
        }

        public Item(Object p0) {
        }
    }
}
