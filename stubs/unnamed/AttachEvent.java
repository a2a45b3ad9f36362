// Stand-in for the game's AttachEvent: only the members the sources use.
package unnamed;

public class AttachEvent {
}
