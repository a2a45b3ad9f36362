// Stand-in for the game's StateNode: only the members the sources use.
package unnamed;

public class StateNode {
}
