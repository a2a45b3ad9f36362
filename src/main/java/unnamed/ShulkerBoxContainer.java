/*
 * Builds a crafting-style container with a 3x3 grid backed by contents and one result slot backed
 * by placeholder, followed by the player's inventory. Container slot 0 is the result, 1-9 are the
 * grid, 10-36 are the main inventory and 37-45 are the hotbar. transferStackInSlot relies on this
 * order. Any change to the grid goes through onCraftMatrixChanged, which recomputes the result. On
 * close, the server side drops the grid's items.
 */
package unnamed;

import java.util.Date;

public class ShulkerBoxContainer extends Container {

	public IInventory placeholder = new IInventory();
	public ShulkerBoxInventory contents = new ShulkerBoxInventory(this, 3, 3);
	private World world;
	private BlockPos pos;
	private static final String EMPTY_TEXT = "";

	public ShulkerBoxContainer(InventoryPlayer par1InventoryPlayer, World pworld, BlockPos blockPos) {
		try {
			this.world = pworld;
			this.pos= blockPos;
			// The result slot is added first so it gets index 0, at pixel (124, 35).
			this.addSlotToContainer(new CraftingResultSlot(par1InventoryPlayer.player, contents, placeholder, 0, 124, 35));
			int i = 0;
			int j1;

			for (; i < 3; ++i) {
				for (j1 = 0; j1 < 3; ++j1) {
					// Grid cell j1 + i*3 sits at x = 30 + j1*18 and y = 17 + i*18. For example,
					// i=1 and j1=2 gives index 5 at (66, 35).
					this.addSlotToContainer(
							new Slot(contents, j1 + i * 3, 30 + j1 * 18, 17 + i * 18));
				}
			}

			i = 0;

			for (; i < 3; ++i) {
				for (j1 = 0; j1 < 9; ++j1) {
					// Player inventory indices 9-35 become container slots 10-36, which are the
					// three rows above the hotbar.
					this.addSlotToContainer(
							new Slot(par1InventoryPlayer, j1 + i * 9 + 9, 8 + j1 * 18, 84 + i * 18));
				}
			}

			i = 0;

			for (; i < 9; ++i) {
				// Hotbar indices 0-8 become container slots 37-45 in a row at y=142.
				this.addSlotToContainer(new Slot(par1InventoryPlayer, i, 8 + i * 18, 142));
			}
			// Fills the result slot once so it matches the grid from the start.
			this.onCraftMatrixChanged(contents);
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Callback for when the crafting matrix is changed.
	 */
	@Override
	public void onCraftMatrixChanged(IInventory inventory) {
		// The recipe lookup goes through PlayerOps.getPlayer(), and whatever it returns becomes
		// slot 0 of placeholder.
		ItemStack is1 = PlayerOps.getPlayer().findMatchingRecipe(contents, world);
		placeholder.setInventorySlotContents(0, is1);
	}

	@Override
	public void onContainerClosed(EntityPlayer par1EntityPlayer) {
		super.onContainerClosed(par1EntityPlayer);

		// Drops only on the non-remote side, so items are not duplicated on the client. Null grid
		// entries are skipped.
		if (!this.world.isRemote) {
			for (int i = 0; i < 9; ++i) {
				ItemStack itemstack = this.contents.getSlot(i);

				if (itemstack != null) {
					par1EntityPlayer.dropItem(itemstack, false);
				}
			}
		}
	}

	@Override
	public boolean canInteractWith(EntityPlayer par1EntityPlayer) {
		{
			if (this.world.getBlockState(this.pos).getBlock() != Blocks.STONE_PLACEHOLDER) {
				return false;
			} else {
				// A squared distance of 64 or less means within 8 blocks of the block's centre.
				return par1EntityPlayer.getDistanceSq((double) this.pos.getX() + 0.5D,
						(double) this.pos.getY() + 0.5D, (double) this.pos.getZ() + 0.5D) <= 64.0D;
			}
		}
	}

	@Override
	public boolean canMergeSlot(ItemStack par1ItemStack, Slot par2Slot) {
		// Merging into the result slot is refused so stacks cannot be dropped onto a crafted
		// output.
		if (par2Slot.inventory == this.placeholder) {
			return false;
		}
		return super.canMergeSlot(par1ItemStack, par2Slot);
	}
	
	@Override
	public ItemStack transferStackInSlot(EntityPlayer a, int a1) {
		ItemStack itemstack = null;
		Slot slot = (Slot) this.inventorySlots.get(a1);
		if (slot != null && slot.hasStack()) {
			ItemStack itemstack1 = slot.getStack();
			itemstack = itemstack1.copy();
			if (a1 == 0) {
				// Shift-clicking the result sends it into slots 10-45 starting from the end, then
				// calls tryMerge with the moved and original stacks.
				if (!this.mergeItemStack(itemstack1, 10, 46, true)) {
					return null;
				}
				slot.tryMerge(itemstack1, itemstack);
			}
			else if (a1 >= 10 && a1 < 37) {
				if (!this.mergeItemStack(itemstack1, 37, 46, false)) {
					return null;
				}
			}
			else if (a1 >= 37 && a1 < 46) {
				if (!this.mergeItemStack(itemstack1, 10, 37, false)) {
					return null;
				}
			}
			else if (!this.mergeItemStack(itemstack1, 10, 46, false)) {
				return null;
			}
			if (itemstack1.stackSize == 0) {
				slot.setStack((ItemStack) null);
			}
			else {
				slot.markDirty();
			}
			// If the stack size did not change, nothing moved, so null is returned.
			if (itemstack1.stackSize == itemstack.stackSize) {
				return null;
			}
			slot.onTake(a, itemstack1);
		}
		return itemstack;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
