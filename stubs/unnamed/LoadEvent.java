// Stand-in for the game's LoadEvent: only the members the sources use.
package unnamed;

public class LoadEvent {
}
