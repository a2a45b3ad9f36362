// Stand-in for the game's PropertyNode: only the members the sources use.
package unnamed;

public class PropertyNode {
}
