// Stand-in for the game's StartupException: only the members the sources use.
package unnamed;

public class StartupException extends RuntimeException {
}
