// Stand-in for the game's ParsedPosition: only the members the sources use.
package unnamed;

public class ParsedPosition {
    public Object getInput() {
        return null;
    }

    public Object getCursor() {
        return null;
    }

    public Object getRemaining() {
        return null;
    }
}
