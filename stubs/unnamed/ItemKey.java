// Stand-in for the game's ItemKey: only the members the sources use.
package unnamed;

public class ItemKey {
}
