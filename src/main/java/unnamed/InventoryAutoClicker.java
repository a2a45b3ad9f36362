/*
 * Each update scans the player inventory container and clicks every stack that isNeeded accepts,
 * spacing the clicks with the emptyString timer and the facing value. The four toggles make
 * isNeeded keep whole item groups. When a full pass finds no accepted stack, the module clears
 * enabled by itself.
 */
package unnamed;

import java.util.Date;

public class InventoryAutoClicker
  extends Module
{
  /**
   * Read in onUpdate as the interval passed to emptyString.hasElapsed. It is built with 50, 10,
   * 300 and 5.
   */
  private NumberSetting<Integer> facing = new NumberSetting<>(NumberSetting.decrypt(""), StringCipher.decrypt(""), 50, 10.0D, 300.0D, 5.0D);
  private BooleanSetting connectablePredicate;
  private BooleanSetting emptyLabel = new BooleanSetting(NumberSetting.decrypt(""), StringCipher.decrypt(""), true);
  private BooleanSetting emptyText;
  private TimerUtil emptyString;

  /**
   * Returns false to keep a stack. The first enabled toggle whose item group matches decides; with
   * all four toggles off, every item returns true.
   */
  private boolean isNeeded(ItemStack a) {
    Item item = a.getItem();
    if ((item instanceof ItemArmor || item instanceof ItemSword || item instanceof ItemTool) && this.emptyLabel.isEnabled())
      return false; 
    if ((item instanceof ItemBow || item instanceof ItemFishingRod) && this.connectablePredicate.isEnabled())
      return false; 
    if (item instanceof ItemHelmet && this.powered.isEnabled())
      return false; 
    if (item instanceof ItemBoots && this.emptyText.isEnabled())
      return false; 
    return true;
  }
  private BooleanSetting powered;

  public InventoryAutoClicker() {
    super(StringCipher.decrypt(""), 0, 0, Category.COMBAT);
    try {
      this.connectablePredicate = new BooleanSetting(NumberSetting.decrypt(""), StringCipher.decrypt(""), true);
      this.powered = new BooleanSetting(NumberSetting.decrypt(""), StringCipher.decrypt(""), true);
      this.emptyText = new BooleanSetting(NumberSetting.decrypt(""), StringCipher.decrypt(""), true);
      this.emptyString = new TimerUtil();
      this.settings.add(this.facing);
      this.settings.add(this.emptyLabel);
      this.settings.add(this.connectablePredicate);
      this.settings.add(this.powered);
      this.settings.add(this.emptyText);
      // Refuses to construct after a fixed expiry date.
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable(NumberSetting.decrypt(""));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Subscribe
  public void onUpdate(UpdateEvent a) {
    boolean nothingLeft = true;
    int slot = 1;
    // Visits container slots 1 through 44, and the check below skips slots 5 to 8.
    while (slot < 45) {
      if (mc.player.inventoryContainer.getSlot(slot).hasStack() && slot != 5 && slot != 6 && slot != 7 && slot != 8 && isNeeded(mc.player.inventoryContainer.getSlot(slot).getStack())) {
        // Cleared even when the timer blocks the click, so the module stays on while any accepted
        // stack remains.
        nothingLeft = false;
        if (this.emptyString.hasElapsed(this.facing.getValue().intValue())) {
          // Reset before clicking, so the later slots in this pass test a fresh timer and are left
          // for later updates.
          this.emptyString.reset();
          clickSlot(slot);
        } 
      } 
      slot++;
    } 
    if (nothingLeft)
      this.enabled = false; 
  }

  private void clickSlot(int a) {
    // Passes window id 0 and the slot index; 69 and 4 are passed on unchanged.
    this.mc.playerController.windowClick(0, a, 69, 4, this.mc.player);
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
