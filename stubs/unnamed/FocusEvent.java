// Stand-in for the game's FocusEvent: only the members the sources use.
package unnamed;

public class FocusEvent {
}
