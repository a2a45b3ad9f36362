// Stand-in for the game's LayerEntity: only the members the sources use.
package unnamed;

public class LayerEntity extends RenderContext {
}
