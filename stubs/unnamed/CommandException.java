// Stand-in for the game's CommandException: only the members the sources use.
package unnamed;

public class CommandException extends RuntimeException {
    public CommandException(String p0) {
    }

    public CommandException(String p0, String name) {
    }

    public CommandException(String p0, Object... p1) {
    }

    public CommandException() {
    }

    public Object[] getArgs() {
        return null;
    }

    public CommandException(String p0, int opTiles, int p2) {
    }
}
