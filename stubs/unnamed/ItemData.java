// Stand-in for the game's ItemData: only the members the sources use.
package unnamed;

public class ItemData {
}
