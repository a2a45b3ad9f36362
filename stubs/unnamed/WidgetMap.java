// Stand-in for the game's WidgetMap: only the members the sources use.
package unnamed;

public class WidgetMap {
    public void put(int p0, Widget widget) {
    }

    public Object get(int p0) {
        return null;
    }
}
