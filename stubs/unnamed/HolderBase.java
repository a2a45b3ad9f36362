// Stand-in for the game's HolderBase: only the members the sources use.
package unnamed;

public class HolderBase {
}
