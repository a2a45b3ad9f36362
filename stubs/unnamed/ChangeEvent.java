// Stand-in for the game's ChangeEvent: only the members the sources use.
package unnamed;

public class ChangeEvent {
}
