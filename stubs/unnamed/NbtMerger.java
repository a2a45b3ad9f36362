// Stand-in for the game's NbtMerger: only the members the sources use.
package unnamed;

public class NbtMerger {
    public static boolean merge(NbtCompound parsedNbt, NbtCompound entityNbt, boolean p2) {
        return false;
    }
}
