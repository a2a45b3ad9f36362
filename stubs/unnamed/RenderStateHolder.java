// Stand-in for the game's RenderStateHolder: only the members the sources use.
package unnamed;

public class RenderStateHolder extends BlockEntity {
}
