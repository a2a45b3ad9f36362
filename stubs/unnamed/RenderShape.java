// Stand-in for the game's RenderShape: only the members the sources use.
package unnamed;

public class RenderShape extends RenderLayer {
    public static RenderShape MODEL;

    public static RenderShape INVISIBLE;
}
