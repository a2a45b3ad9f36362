// Stand-in for the game's VariantBlock: only the members the sources use.
package unnamed;

public class VariantBlock {
    public static class EnumType {
        public static VariantBlock.EnumType MODE_50;

        public int getMeta() {
            return 0;
        }
    }
}
