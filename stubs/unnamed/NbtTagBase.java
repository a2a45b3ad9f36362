// Stand-in for the game's NbtTagBase: only the members the sources use.
package unnamed;

public class NbtTagBase {
    public boolean isTerminal() {
        return false;
    }
}
