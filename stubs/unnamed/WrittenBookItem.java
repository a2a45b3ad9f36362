// Stand-in for the game's WrittenBookItem: only the members the sources use.
package unnamed;

public class WrittenBookItem {
    public static boolean verify(Tag p0) {
        return false;
    }
}
