// Stand-in for the game's StitcherException: only the members the sources use.
package unnamed;

public class StitcherException extends RuntimeException {
}
