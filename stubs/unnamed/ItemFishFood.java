// Stand-in for the game's ItemFishFood: only the members the sources use.
package unnamed;

public class ItemFishFood {
    public static class FishType {
        public static ItemFishFood.FishType RAW_FISH;

        public static ItemFishFood.FishType[] values() {
            return null;
        }

        public boolean canCook() {
            return false;
        }

        public int getMetadata() {
            return 0;
        }
    }
}
