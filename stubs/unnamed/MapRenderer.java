// Stand-in for the game's MapRenderer: only the members the sources use.
package unnamed;

public class MapRenderer {
    public void renderMap(MapData worldrenderer, boolean p1) {
    }
}
