// Stand-in for the game's ResetEvent: only the members the sources use.
package unnamed;

public class ResetEvent {
}
