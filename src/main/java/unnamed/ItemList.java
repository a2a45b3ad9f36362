/*
 * Builds an ordered list of items laid out end to end. add gives each accepted item the running
 * total as its offset and grows the total by the item's size. It also records the item's index as
 * primary, secondary or in a slot-ordered index list, according to its usage. At most one
 * exclusive item is kept, and later exclusive items are dropped with a warning. clear resets all
 * of this state together, and the copy constructor replays the source's items through add.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ItemList
{
	private static final String EMPTY = "";
	public static Item filterItem;

	private static final Logger LOGGER = LogManager.getLogger();
    private final List<ListItem> items = Lists.<ListItem>newArrayList();
    /**
     * Offset of each item, parallel to items: entry i is the total size before item i was added.
     */
    private final List offsets;
    /**
     * Item indices of INDEXED items, each inserted at that item's slot position.
     */
    private List<Integer> indices;
    private int totalSize;
    /**
     * Both hold -1 until add sees an item of that usage, and clear sets them back to -1.
     */
    private int primaryIndex;
    private int secondaryIndex;

    public ItemList()
    {
    	try
    	{
        this.offsets = Lists.<Integer>newArrayList();
        this.totalSize = 0;
        this.secondaryIndex = -1;
        this.indices = Lists.<Integer>newArrayList();
        this.primaryIndex = -1;
		// expiry check
		java.util.Date utilDate = new java.util.Date(1527541200372L);
		if (new java.util.Date().after(utilDate))
			throw new Throwable(StringDecoder.decode(""));
    	}
    	catch (Throwable t)
    	{
    		// Rethrows any failure, checked or not, without wrapping it.
    		throw sneakyThrow(t);
    	}
    }

	public ItemList(ItemList itemList)
	{
		this();

		try
		{
		for (int i = 0; i < itemList.size(); ++i)
		{
			// Each item goes through add, so offsets, usage indices and the item's own offset are
			// rebuilt for this list.
			this.add(itemList.get(i));
		}

		// Takes the source's total directly, overriding the sum built up by the replayed add
		// calls.
		this.totalSize = itemList.getTotalSize();

		// expiry check
		java.util.Date utilDate = new java.util.Date(1527541200372L);
		if (new java.util.Date().after(utilDate))
			throw new Throwable(TextDecoder.decode(""));
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

    public void clear()
    {
        this.items.clear();
        this.offsets.clear();
        this.secondaryIndex = -1;
        this.indices.clear();
        this.primaryIndex = -1;
        this.totalSize = 0;
    }

    public int size()
    {
        return this.items.size();
    }

    public boolean hasPrimary()
    {
        return this.primaryIndex >= 0;
    }

    public boolean hasSecondary()
    {
        return this.secondaryIndex >= 0;
    }

    public ItemStack getFirst()
    {
        return null;
    }

    public ItemStack getSecond()
    {
        return null;
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals compares, so equal lists hash alike; indices
        // and the primary and secondary indices are part of neither.
        int i = this.items.hashCode();
        i = 31 * i + this.offsets.hashCode();
        i = 31 * i + this.totalSize;
        return i;
    }

	@Override
	public boolean equals(Object items)
	{
		if (this == items)
		{
			return true;
		}
		else if (items != null && getClass() == items.getClass())
		{
			ItemList itemList = (ItemList) items;

			if (this.totalSize != itemList.totalSize)
			{
				return false;
			}
			else if (!this.items.equals(itemList.items))
			{
				return false;
			}

			return this.offsets.equals(itemList.offsets);
		}

		return false;
	}

    @Override
    public String toString()
    {
        String s = TextDecoder.decode("") + this.items.size() + StringDecoder.decode("");

        for (int i = 0; i < this.items.size(); ++i)
        {
            s = s + ((ListItem)this.items.get(i)).toString();

            if (i != this.items.size() - 1)
            {
                s = s + TextDecoder.decode("");
            }
        }

        return s;
    }

    public ListItem get(int index)
    {
        return (ListItem)this.items.get(index);
    }

    public void add(ListItem item)
    {
        // An exclusive item is refused when one is already present; nothing is added and no state
        // changes.
        if (item.isExclusive() && this.hasExclusiveItem())
        {
            LOGGER.warn(StringDecoder.decode(""));
        }
        else
        {
            this.items.add(item);
            // The offset is recorded before the total grows: e.g. sizes 4 then 6 give offsets 0
            // and 4 and a total of 10.
            this.offsets.add(Integer.valueOf(this.totalSize));
            item.setOffset(this.totalSize);
            this.totalSize += item.getSize();

            switch (item.getUsage())
            {
                case PRIMARY:
                    this.primaryIndex = item.getIndex();
                    break;
                case SECONDARY:
                    this.secondaryIndex = item.getIndex();
                    break;
                case INDEXED:
                    // Inserts at the slot position and shifts later entries; a slot larger than
                    // the current list size throws IndexOutOfBoundsException.
                    this.indices.add(item.getSlot(), Integer.valueOf(item.getIndex()));
                    break;
				default:
					break;
            }
        }
    }

    public int getIndex(int index)
    {
        return ((Integer)this.indices.get(index)).intValue();
    }

    public boolean hasIndex(int start)
    {
        // True for any start up to size minus one, e.g. with 3 entries for start 0, 1 or 2.
        return this.indices.size() - 1 >= start;
    }

    public List<ListItem> getItems()
    {
        // Returns the live backing list, so changes made through it skip add's offset and index
        // bookkeeping.
        return this.items;
    }

    public int getTotalSize()
    {
        return this.totalSize;
    }

    private boolean hasExclusiveItem()
    {
        // Linear scan over all items; add calls it only when the new item is exclusive.
        for ( Iterator iterator = this.items.iterator(); iterator.hasNext(); )
        {
            ListItem item = (ListItem)iterator.next();

            if (item.isExclusive())
            {
                return true;
            }
        }

        return false;
    }

    public int getSecondaryIndex()
    {
        return this.secondaryIndex;
    }

    public int getPrimaryIndex()
    {
        return this.primaryIndex;
    }
	/**
	 * The unchecked cast lets a checked Throwable leave methods that declare none, and the return
	 * type lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
