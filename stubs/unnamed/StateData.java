// Stand-in for the game's StateData: only the members the sources use.
package unnamed;

public class StateData {
}
