// Stand-in for the game's NbtData: only the members the sources use.
package unnamed;

public class NbtData {
}
