// Stand-in for the game's StackHolder: only the members the sources use.
package unnamed;

public class StackHolder {
    public Object previous;

    public void notifyChange(HolderEvents p0) {
    }
}
