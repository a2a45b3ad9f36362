// Stand-in for the game's EnchantBookEntity: only the members the sources use.
package unnamed;

public class EnchantBookEntity {
    public EnchantBookEntity(World world, Player player, ItemStack stack) {
    }
}
