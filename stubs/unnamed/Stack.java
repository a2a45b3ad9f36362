// Stand-in for the game's Stack: only the members the sources use.
package unnamed;

public class Stack extends ItemStack {
    public int target;

    public int count;

    public static Stack fromNbt(TagCompound entry) {
        return null;
    }

    public Stack split(int count) {
        return null;
    }

    public void writeTo(TagCompound entry) {
    }

    public int getVariant() {
        return 0;
    }

    public Kind getItem() {
        return null;
    }

    public void setDamage(int colorA) {
    }

    public void replaceHeld(Object p0, Player player) {
    }
}
