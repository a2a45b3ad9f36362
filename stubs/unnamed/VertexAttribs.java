// Stand-in for the game's VertexAttribs: only the members the sources use.
package unnamed;

public class VertexAttribs {
    public static boolean isEnabled() {
        return false;
    }

    public static Object texOffset;

    public static Object uvOffset2;

    public static void pointer(Object texOffset) {
    }
}
