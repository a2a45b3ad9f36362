// Stand-in for the game's NbtParser: only the members the sources use.
package unnamed;

public class NbtParser {
    public static NbtCompound parse(Object p0) {
        return null;
    }
}
