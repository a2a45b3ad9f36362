// Stand-in for the game's RenderRoot: only the members the sources use.
package unnamed;

public class RenderRoot {
}
