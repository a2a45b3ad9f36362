// Stand-in for the game's CommandFailedException: only the members the sources use.
package unnamed;

public class CommandFailedException extends RuntimeException {
    public CommandFailedException(String p0) {
    }
}
