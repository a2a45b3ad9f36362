// Stand-in for the game's TradeList: only the members the sources use.
package unnamed;

public class TradeList {
    public int size() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public Object get(int selectedIndex) {
        return null;
    }
}
