// Stand-in for the game's TradeOffer: only the members the sources use.
package unnamed;

public class TradeOffer {
    public TradeOffer(ItemStack itemstack, int minAmount, int maxAmount, int modifier) {
    }
}
