// Stand-in for the game's RenderStage: only the members the sources use.
package unnamed;

public interface RenderStage {
    public default void reset(ReloadContext reloadContext) {
    }
}
