// Stand-in for the game's DropEvent: only the members the sources use.
package unnamed;

public class DropEvent {
}
