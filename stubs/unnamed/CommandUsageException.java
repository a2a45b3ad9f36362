// Stand-in for the game's CommandUsageException: only the members the sources use.
package unnamed;

public class CommandUsageException extends RuntimeException {
    public CommandUsageException(String p0) {
    }

    public Object getContext() {
        return null;
    }
}
