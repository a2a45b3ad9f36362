// Stand-in for the game's ExitEvent: only the members the sources use.
package unnamed;

public class ExitEvent {
}
