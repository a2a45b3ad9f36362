// Stand-in for the game's RendererContext: only the members the sources use.
package unnamed;

public class RendererContext {
}
