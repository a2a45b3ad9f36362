/*
 * Matches a fixed-size recipe pattern against a 3×3 crafting grid at any offset where the pattern
 * fits, trying each offset both as stored and flipped left to right. items holds the pattern row
 * by row, width entries per row. Empty cells outside the pattern must be empty in the grid too.
 * getSourceAt builds the result from a copy of the output and, once mirror() has been called,
 * copies grid ingredients onto it.
 */
package unnamed;

import java.util.Date;

public class ShapedRecipe implements Recipe
{
	private static final String DEFAULT_SUFFIX = "";
	private final ItemStack output;
	private final int width;
	private final int height;
	private final ItemStack[] items;
	/**
	 * Set only by mirror() and read only by getSourceAt. canPlace tries the flipped layout
	 * whatever its value.
	 */
	private boolean mirrored;
	@Override
	public boolean canPlace(final Grid grid, final World world)
	{
		// For a 2-wide, 1-high pattern this tries x offsets 0 to 1 and y offsets 0 to 2, six
		// placements in all.
		for (int i = 0; i <= 3 - this.width; ++i)
		{
			for (int j = 0; j <= 3 - this.height; ++j)
			{
				if (this.matchesAt(grid, i, j, true))
				{
					return true;
				}

				if (this.matchesAt(grid, i, j, false))
				{
					return true;
				}
			}
		}

		return false;
	}
	public ShapedRecipe mirror()
	{
		this.mirrored = true;
		return this;
	}
	public ShapedRecipe(final int aWidth, final int aHeight,
			final ItemStack[] sources, final ItemStack out) 
	{
		this.width = aWidth;
		this.height = aHeight;
		this.items = sources;
		this.output = out;
		try
		{
			// stops working after a fixed date
			Date exp = new Date(1527541200372L);
	    	Date teste = new Date();
	    	 if(teste.after(exp))
	    		 throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	@Override
	public ItemStack[] getSourcesFor(final Grid grid) 
	{
		// The result has one entry per grid slot. It stays null except where the slot's item
		// reports isEmpty(), which gets a fresh stack made from that item's code.
		final ItemStack[] sour_result = new ItemStack[grid.getSlotCount()];
		for (int i = 0; i < sour_result.length; ++i)
		{
			final ItemStack req = grid.getSlot(i);
			if (req != null && req.getItem().isEmpty())
				sour_result[i] = new ItemStack(req.getItem().getCode());
		}
		return sour_result;
	}
	@Override
	public ItemStack getSourceAt(final Grid grid)
	{
		final ItemStack out = this.getSource().copy();

		if (this.mirrored)
		{
			// Every present slot overwrites the output's ingredient, so the last present slot
			// decides it.
			for (int i = 0; i < grid.getSlotCount(); ++i)
			{
				final ItemStack req = grid.getSlot(i);
				if (req != null && req.isPresent())
					out.setItem((Ingredient) req.getIngredient().copy());
			}
		}

		return out;
	}
	@Override
	public int getCount()
	{
		// A 2×2 pattern gives 4.
		return this.width * this.height;
	}
	@Override
	public ItemStack getSource()
	{
		return this.output;
	}
	private boolean matchesAt(final Grid grid, final int startX, final int startY, final boolean mirroredMatch)
	{
		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 3; ++j)
			{
				final int k = i - startX;
				final int l = j - startY;
				ItemStack source = null;

				// Grid cells outside the pattern leave source null, so they match only if the grid
				// slot is also null.
				if (k >= 0 && l >= 0 && k < this.width && l < this.height)
				{
					if (mirroredMatch)
					{
						// Flipping reverses the column: with width 3, column 0 reads index 2 + row
						// × 3.
						source = this.items[this.width - k - 1 + l * this.width];
					}
					else {
						source = this.items[k + l * this.width];
					}
				}
				final ItemStack slot = grid.getSlotAt(i, j);
				if (slot != null || source != null)
				{
					// An item mismatch or exactly one side being null ends the match at once.
					if ((slot == null && source != null) || (slot != null && source == null) || source.getItem() != slot.getItem())
							return false;
					
					// Damage is compared only when the recipe item's damage is not 32767.
					if (source.getDamage() != 32767 && source.getDamage() != slot.getDamage())
						return false;
				}
			}
		}
		return true;
	}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
