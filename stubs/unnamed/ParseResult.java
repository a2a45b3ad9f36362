// Stand-in for the game's ParseResult: only the members the sources use.
package unnamed;

public class ParseResult {
    public Object getParent() {
        return null;
    }
}
