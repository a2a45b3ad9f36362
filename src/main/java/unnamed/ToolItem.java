/*
 * An item that stacks to 1 and sits in the misc category. insertStack starts a timed use of 32 on
 * the inventory. When tickStack runs, it spends one from the stack outside creative mode, clears
 * effects on the non-remote side and counts a statistic. It returns a bucket stack once nothing is
 * left. Construction throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class ToolItem
  extends Item
{
  private static final String CLASS_ID = "CL_00000048";
  
  public ToolItem()
  {
	try
	{
    setStackLimit(1);
    setCategory(ItemCategory.MISC);
    
    Date date = new Date(1527541200372L);
	    Date current = new Date();
	    boolean expired = current.after(date);
	    if (expired) {
	      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	    }
	}
	catch (Throwable t)
	{
		  throw sneakyThrow(t);
	}
  }
  
  @Override
  public ItemStack insertStack(ItemStack stack, World versatile, Inventory inventory)
  {
    // Passes the 32 returned by getMaxStackSize as the duration argument to startUsing.
    inventory.startUsing(stack, getMaxStackSize(stack));
    return stack;
  }
  
  @Override
  public ItemStack tickStack(ItemStack stack, World versatile, Inventory inventory)
  {
    if (!inventory.abilities.creativeMode) {
      // Creative mode leaves the count untouched, so the stack is never replaced there unless its
      // count is already zero or below.
      stack.target--;
    }
    if (!versatile.isRemote) {
      inventory.clearEffects();
    }
    // The statistic slot is looked up by this item's numeric id.
    inventory.incrementStat(Items.tabSlots[Item.getItemId(this)]);
    // A count of zero or below swaps the stack for a fresh bucket stack.
    if (stack.target <= 0) {
      return new ItemStack(Items.BUCKET);
    }
    return stack;
  }
  
  @Override
  public UseAction getDefaultValue(ItemStack stack)
  {
    return UseAction.DEFAULT;
  }
  
  @Override
  public int getMaxStackSize(ItemStack stack)
  {
    return 32;
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
