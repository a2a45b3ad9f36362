package unnamed;

import java.util.List;

public interface ContainerListener {
	/**
	 * Updates all slots in a containers inventory.
	 */
	void sendAllContents(Container container, List contents);

    /**
     * Updates a single slot in a containers inventory.
     */
    void sendSlotContents(Container containerIn, int slotInd, ItemStack stack);

	/**
	 * Updates a property of a window.
	 */
	void sendWindowProperty(Container containerToSend, int varToUpdate, int newValue);

	void sendContentsUpdate(Container container, Inventory contents);
}
