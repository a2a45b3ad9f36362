// Stand-in for the game's PressEvent: only the members the sources use.
package unnamed;

public class PressEvent {
}
