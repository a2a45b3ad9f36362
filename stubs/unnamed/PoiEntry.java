// Stand-in for the game's PoiEntry: only the members the sources use.
package unnamed;

public class PoiEntry {
    public Handler handler;
}
