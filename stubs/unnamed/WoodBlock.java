// Stand-in for the game's WoodBlock: only the members the sources use.
package unnamed;

public class WoodBlock {
    public static class EnumType {
        public static WoodBlock.EnumType LOG;

        public Object getMetadata() {
            return null;
        }
    }
}
