// Stand-in for the game's RenderRegistry: only the members the sources use.
package unnamed;

public class RenderRegistry {
}
