// Stand-in for the game's Curve: only the members the sources use.
package unnamed;

public class Curve extends RenderContext {
}
