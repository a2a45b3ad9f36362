// Stand-in for the game's RenderChild: only the members the sources use.
package unnamed;

public class RenderChild {
}
