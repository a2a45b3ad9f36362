// Stand-in for the game's PoiTag: only the members the sources use.
package unnamed;

public class PoiTag {
}
