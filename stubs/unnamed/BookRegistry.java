// Stand-in for the game's BookRegistry: only the members the sources use.
package unnamed;

public class BookRegistry {
    public static BookPage findPage(Object p0) {
        return null;
    }
}
