// Stand-in for the game's ReleaseEvent: only the members the sources use.
package unnamed;

public class ReleaseEvent {
}
