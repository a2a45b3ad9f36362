// Stand-in for the game's ItemStackHolder: only the members the sources use.
package unnamed;

public class ItemStackHolder {
    public int count;

    public boolean isValid() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public Owner getOwner() {
        return null;
    }

    public void setDirty(boolean p0) {
    }

    public Tag getTag() {
        return null;
    }

    public Item getItem() {
        return null;
    }

    public void setTag(String p0, NbtString p1) {
    }

    public void setTag(String p0, NbtTag nbttagcompound2) {
    }

    public int getDamage() {
        return 0;
    }

    public int getMaxUseDuration() {
        return 0;
    }

    public void setItem(Item p0) {
    }

    public static boolean matches(Object p0, ItemStackHolder itemstack) {
        return false;
    }

    public static boolean matches(ItemStackHolder p0, Object p1) {
        return false;
    }

    public static ItemStack copyItemStack(ItemStack p0) {
        return null;
    }
}
