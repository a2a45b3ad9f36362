// Stand-in for the game's RenderChunk: only the members the sources use.
package unnamed;

public class RenderChunk {
}
