// Stand-in for the game's RenderCallback: only the members the sources use.
package unnamed;

public class RenderCallback {
}
