// Stand-in for the game's TargetNotFoundException: only the members the sources use.
package unnamed;

public class TargetNotFoundException extends RuntimeException {
}
