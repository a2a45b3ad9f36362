// Stand-in for the game's RenderParams: only the members the sources use.
package unnamed;

public class RenderParams {
    public static Builder builder() {
        return null;
    }
}
