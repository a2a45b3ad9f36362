// Stand-in for the game's UserEvent: only the members the sources use.
package unnamed;

public class UserEvent {
}
