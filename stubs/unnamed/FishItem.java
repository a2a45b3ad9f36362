// Stand-in for the game's FishItem: only the members the sources use.
package unnamed;

public class FishItem {
    public static class FishType {
        public static FishItem.FishType COD;

        public static FishItem.FishType SALMON;

        public static FishItem.FishType PUFFERFISH;

        public static FishItem.FishType CLOWNFISH;

        public int getMetadata() {
            return 0;
        }
    }
}
