// Stand-in for the game's BindContext: only the members the sources use.
package unnamed;

public class BindContext {
}
