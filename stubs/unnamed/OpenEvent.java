// Stand-in for the game's OpenEvent: only the members the sources use.
package unnamed;

public class OpenEvent {
}
