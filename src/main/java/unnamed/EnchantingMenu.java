/*
 * Menu subclass that picks its title by MenuType, prices enchantment levels with its own linear XP
 * formula, and reports three slots.
 */
package unnamed;

import java.util.Date;

public class EnchantingMenu extends Menu
{
    
    public EnchantingMenu(final int id, final ResourceKey playerInventory, final int weight,
            final MenuType type) {
        super(id, playerInventory, weight, type);
        // STANDARD and any unmatched type use AbstractInventoryAction.decode; only EXTENDED uses
        // EncodedText.decode.
        if (type == MenuType.STANDARD) {
            this.setTitle(AbstractInventoryAction.decode(""));
        }
        else if (type == MenuType.EXTENDED) {
            this.setTitle(EncodedText.decode(""));
        }
        else {
            this.setTitle(AbstractInventoryAction.decode(""));
        }
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(EncodedText.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public int getXpCost(final int level) {
        // The cost is linear: level 1 costs 15 and each further level adds 9, so level 3 costs 33.
        return 15 + (level - 1) * 9;
    }
    
    @Override
    public int getBonusXpCost(final int level) {
        // Builds on the superclass getXpCost rather than the formula above, so the bonus does not
        // follow this class's per-level price.
        return super.getXpCost(level) + 50;
    }
    
    @Override
    public boolean canUse(final Menu player) {
        // Adds a rule on top of the superclass check: a menu whose id equals
        // EnchantingMenu.compact's id is refused.
        return super.canUse(player) && player.id != EnchantingMenu.compact.id;
    }
    
    @Override
    public int getSlotCount() {
        return 3;
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
