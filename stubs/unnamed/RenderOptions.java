// Stand-in for the game's RenderOptions: only the members the sources use.
package unnamed;

public class RenderOptions {
    public static boolean isFancy() {
        return false;
    }
}
