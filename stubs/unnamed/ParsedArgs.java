// Stand-in for the game's ParsedArgs: only the members the sources use.
package unnamed;

public class ParsedArgs extends ParseResult {
}
