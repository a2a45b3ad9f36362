// Stand-in for the game's NbtContext: only the members the sources use.
package unnamed;

public class NbtContext {
}
