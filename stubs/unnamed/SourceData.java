// Stand-in for the game's SourceData: only the members the sources use.
package unnamed;

public class SourceData extends Token {
}
