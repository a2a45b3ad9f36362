// Stand-in for the game's Tree: only the members the sources use.
package unnamed;

public class Tree {
}
