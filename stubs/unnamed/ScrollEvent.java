// Stand-in for the game's ScrollEvent: only the members the sources use.
package unnamed;

public class ScrollEvent {
}
