// Stand-in for the game's ItemProvider: only the members the sources use.
package unnamed;

public class ItemProvider {
}
