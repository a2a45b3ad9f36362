// Stand-in for the game's TagUtil: only the members the sources use.
package unnamed;

public class TagUtil {
    public static boolean isCompound(TagCompound par0NBTTagCompound) {
        return false;
    }
}
