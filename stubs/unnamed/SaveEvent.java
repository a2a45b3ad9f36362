// Stand-in for the game's SaveEvent: only the members the sources use.
package unnamed;

public class SaveEvent {
}
