// Stand-in for the game's NBTUtil: only the members the sources use.
package unnamed;

public class NBTUtil {
    public static void writeGameProfile(NBTTagCompound nbttagcompound, Object p1) {
    }
}
