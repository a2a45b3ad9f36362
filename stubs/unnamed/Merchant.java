// Stand-in for the game's Merchant: only the members the sources use.
package unnamed;

public class Merchant {
    public TextComponent getDisplayName() {
        return null;
    }

    public TradeList getRecipes(Player p0) {
        return null;
    }
}
