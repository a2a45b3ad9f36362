// Stand-in for the game's ResizeEvent: only the members the sources use.
package unnamed;

public class ResizeEvent {
}
