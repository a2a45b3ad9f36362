// Stand-in for the game's StackList: only the members the sources use.
package unnamed;

public class StackList {
    public void remove(ItemList reaction) {
    }
}
