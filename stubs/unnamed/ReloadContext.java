// Stand-in for the game's ReloadContext: only the members the sources use.
package unnamed;

public class ReloadContext {
}
