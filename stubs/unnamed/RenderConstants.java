// Stand-in for the game's RenderConstants: only the members the sources use.
package unnamed;

public class RenderConstants {
    public static RenderConstants SHADOW_SPRITE;

    public Object getLocation() {
        return null;
    }
}
