// Stand-in for the game's Banners: only the members the sources use.
package unnamed;

public class Banners {
    public static class EnumBannerPattern {
        public static Banners.EnumBannerPattern[] values() {
            return null;
        }

        public boolean isSelectable() {
            return false;
        }

        public boolean isFlexible() {
            return false;
        }

        public String[] getShape() {
            return null;
        }

        public String getPatternId() {
            return null;
        }

        public ItemStack getRequiredItem() {
            return null;
        }
    }

    public static int getPatternLayers(ItemStack itemstack) {
        return 0;
    }

    public static int getBannerColor(ItemStack itemstack) {
        return 0;
    }
}
