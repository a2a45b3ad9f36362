// Stand-in for the game's WritableBookItem: only the members the sources use.
package unnamed;

public class WritableBookItem {
    public static boolean verify(Tag p0) {
        return false;
    }
}
