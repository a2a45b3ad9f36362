// Stand-in for the game's RenderInput: only the members the sources use.
package unnamed;

public class RenderInput {
}
