// Stand-in for the game's SourceContext: only the members the sources use.
package unnamed;

public class SourceContext {
}
