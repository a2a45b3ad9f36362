// Stand-in for the game's Parser: only the members the sources use.
package unnamed;

public class Parser {
}
