// Stand-in for the game's NbtHandler: only the members the sources use.
package unnamed;

public class NbtHandler {
    public void load(NbtContext user, NbtTag dc) {
    }
}
