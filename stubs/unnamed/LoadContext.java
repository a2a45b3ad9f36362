// Stand-in for the game's LoadContext: only the members the sources use.
package unnamed;

public class LoadContext {
}
