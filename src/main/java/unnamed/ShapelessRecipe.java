/*
 * Describes a crafting recipe whose ingredients may sit anywhere in the grid. canPlace matches
 * grid stacks against a copy of the ingredient list, getSourceAt and getSource return the result,
 * and getSourcesFor lists container items left over per grid slot.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ShapelessRecipe implements Recipe {

    /**
     * Is the ItemStack that you get when craft the recipe.
     */
    private final ItemStack output;
    /**
     * Is a List of ItemStack that composes the recipe.
     */
    private final List ingredients;

    @Override
    public ItemStack getSourceAt(ItemGrid grid) {
        // Returns a copy so the caller can change the crafted stack without altering the stored
        // output; getSource below returns the stored instance itself.
        return this.output.copy();
    }

    @Override
    public int getCount() {
        return this.ingredients.size();
    }

    @Override
    public ItemStack getSource() {
        return this.output;
    }

    @Override
    public ItemStack[] getSourcesFor(ItemGrid grid) {
        // The array is as long as the grid; slots whose item has no container item stay null.
        ItemStack[] containers = new ItemStack[grid.getCount()];
        for (int index = 0; index < containers.length; ++index) {
            ItemStack stack = grid.getStack(index);
            if (stack != null && stack.getItem().hasContainerItem()) {
                containers[index] = new ItemStack(stack.getItem().getContainerItem());
            }
        }
        return containers;
    }

    @Override
    public boolean canPlace(ItemGrid grid, BlockPos pos) {
        // Works on a copy, so each check starts from the full ingredient list and leaves the
        // recipe unchanged.
        ArrayList remaining = Lists.newArrayList(this.ingredients);
        for (int row = 0; row < grid.getHeight(); ++row) {
            for (int column = 0; column < grid.getWidth(); ++column) {
                ItemStack stack;
                if ((stack = grid.getStackAt(column, row)) != null) {
                    boolean found = false;
                    Iterator iterator = remaining.iterator();
                    while (iterator.hasNext()) {
                        ItemStack candidate = (ItemStack)iterator.next();
                        // A candidate with metadata 32767 matches any metadata of the same item;
                        // otherwise item and metadata must both match.
                        if (stack.getItem() != candidate.getItem() || candidate.getMetadata() != 32767 && stack.getMetadata() != candidate.getMetadata()) continue;
                        found = true;
                        // Removes one equal ingredient, so two identical grid items need two
                        // entries; the loop breaks at once, so the iterator is not used after the
                        // list changes.
                        remaining.remove(candidate);
                        break;
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        }
        // An unmatched grid stack has already failed above; this also fails when ingredients are
        // left over, so the grid must hold exactly the listed items.
        return remaining.isEmpty();
    }

    private static final String EMPTY = "";

    public ShapelessRecipe(ItemStack output, List ingredients) {
        try {
            this.output = output;
            this.ingredients = ingredients;
            // Refuses to construct after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
