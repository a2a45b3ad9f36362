// Stand-in for the game's HolderResolver: only the members the sources use.
package unnamed;

public class HolderResolver {
    public static Holder resolve(Holder holder) {
        return null;
    }

    public static Holder withSize(Holder resolved, int size) {
        return null;
    }
}
