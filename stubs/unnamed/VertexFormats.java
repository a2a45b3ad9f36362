// Stand-in for the game's VertexFormats: only the members the sources use.
package unnamed;

public class VertexFormats {
    public static Object defaultTable;
}
