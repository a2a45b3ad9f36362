// Stand-in for the game's ModelContext: only the members the sources use.
package unnamed;

public class ModelContext {
}
