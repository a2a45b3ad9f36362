// Stand-in for the game's CommandSyntaxException: only the members the sources use.
package unnamed;

public class CommandSyntaxException extends RuntimeException {
    public Object getContext() {
        return null;
    }
}
