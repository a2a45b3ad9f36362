// Stand-in for the game's VertexPointers: only the members the sources use.
package unnamed;

public class VertexPointers {
    public static void setupVertexPointers() {
    }
}
