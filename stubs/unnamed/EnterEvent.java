// Stand-in for the game's EnterEvent: only the members the sources use.
package unnamed;

public class EnterEvent {
}
