// Stand-in for the game's Child: only the members the sources use.
package unnamed;

public class Child {
    public NbtList toTag() {
        return null;
    }
}
