/*
 * Never accepts merged stacks. Items taken are counted in accumulated, and each flush hands that
 * count to ItemStack.drop and then resets it. On close it flushes, then checks container slots 0
 * and 1 against the container's item pair in either order. On a match it subtracts the counts,
 * removes the pair from stackList, notifies MATCHED and writes back any emptied slot as null.
 */
package unnamed;

import java.util.Date;

public class StackSwapAction extends InventoryAction
{
	private StackHolder holder;
	private final ItemContainer container;
	private static final String CONNECTABLE_PREDICATE = "";

	private int accumulated;
	private final StackList stackList;
	
	public StackSwapAction(StackHolder holder, StackList swapTo, ItemContainer container, int id, int slot, int mode)
	{
		super(container, id, slot, mode);
		this.holder = holder;
		this.stackList = swapTo;
		
		this.container = container;

		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	@Override
	public boolean canMerge(ItemStack stack)
	{
		return false;
	}
	
	private boolean matchAndSubtract(ItemList potentialReactant, 
	                                               ItemStack session1, ItemStack session2)
	{
		// The first stack must match potential1. The second must either match potential2 with both
		// present, or be absent along with potential2. Counts are subtracted without a check, so
		// they can go below zero.
		ItemStack potential1 = potentialReactant.getFirst();
		ItemStack potential2 = potentialReactant.getSecond();
		
		if (session1 != null && session1.getItem() == potential1.getItem()) 
		{
			if (potential2 != null && session2 != null && 
					potential2.getItem() == session2.getItem())
			{
				session1.count -= potential1.count;
				session2.count -= potential2.count; 
				return true;
			}
			if (potential2 == null && session2 == null) 
			{
				session1.count -= potential1.count;
				return true;
			}
		}

		return false;
	}
	
	@Override
	public void onTake(ItemStack stack, int taken)
	{
		// The flush follows at once, so accumulated is reset to zero after each take.
		accumulated += taken;
		this.flush(stack);
	}
	
	@Override
	public void onClose(StackHolder holder, ItemStack aiming)
	{
		this.flush(aiming);

		ItemList reaction;
		if ((reaction = container.getList()) != null)
		{
			ItemStack session1 = container.get(0), session2 = container.get(1);	
			
			// The second call swaps the slots so the pair matches in either order. Short-circuit
			// evaluation means the counts are subtracted at most once.
			if (this.matchAndSubtract(reaction, session1, session2) || 
					    this.matchAndSubtract(reaction, session2, session1)) 
			{
				this.stackList.remove(reaction);
				holder.notifyChange(HolderEvents.MATCHED);
				// A stack at zero or below is cleared; for example, 3 minus 5 gives -2, which
				// becomes null.
				if (session1 != null && session1.count <= 0) session1 = null;
				if (session2 != null && session2.count <= 0) session2 = null;
				
				this.container.set(0, session1);
				this.container.set(1, session2);
			}
		}
	}
	
	@Override
	public void flush(ItemStack stack)
	{
		// This uses the holder field from the constructor, not the holder passed to onClose.
		stack.drop(this.holder.previous, this.holder, accumulated);
		accumulated = 0;
	}
	
	@Override
	public ItemStack takeSome(int num)
	{
		if (this.isAiming())
		{
			// It counts only while aiming and is capped at the present count, so asking for 10
			// with 4 present adds 4.
			accumulated += Math.min(num, this.getCount().count);
		}
		return super.takeSome(num);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
