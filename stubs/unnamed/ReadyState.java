// Stand-in for the game's ReadyState: only the members the sources use.
package unnamed;

public class ReadyState {
}
