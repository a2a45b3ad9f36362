// Stand-in for the game's GenerationHolder: only the members the sources use.
package unnamed;

public class GenerationHolder {
}
