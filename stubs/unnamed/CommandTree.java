// Stand-in for the game's CommandTree: only the members the sources use.
package unnamed;

public class CommandTree {
    public ParseResults parse(ParsedPosition coordinate) {
        return null;
    }
}
