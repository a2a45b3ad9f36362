// Stand-in for the game's IntBoxing: only the members the sources use.
package unnamed;

public class IntBoxing {
    public static Integer box(int startPosition) {
        return null;
    }
}
