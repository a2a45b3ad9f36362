// Stand-in for the game's StopEvent: only the members the sources use.
package unnamed;

public class StopEvent {
}
