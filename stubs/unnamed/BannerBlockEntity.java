// Stand-in for the game's BannerBlockEntity: only the members the sources use.
package unnamed;

public class BannerBlockEntity extends BlockEntity {
    public static class EnumBannerPattern {
        public String getHashName() {
            return null;
        }

        public static BannerBlockEntity.EnumBannerPattern fromName(String p0) {
            return null;
        }
    }

    public void setFromItem(ItemStack stack) {
    }
}
