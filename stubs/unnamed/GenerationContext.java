// Stand-in for the game's GenerationContext: only the members the sources use.
package unnamed;

public class GenerationContext {
}
