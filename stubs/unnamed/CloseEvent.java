// Stand-in for the game's CloseEvent: only the members the sources use.
package unnamed;

public class CloseEvent {
}
