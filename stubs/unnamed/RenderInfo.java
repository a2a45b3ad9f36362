// Stand-in for the game's RenderInfo: only the members the sources use.
package unnamed;

public class RenderInfo {
}
