// Stand-in for the game's SelectEvent: only the members the sources use.
package unnamed;

public class SelectEvent {
}
