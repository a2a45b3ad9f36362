// Stand-in for the game's ModelGenerator: only the members the sources use.
package unnamed;

public class ModelGenerator {
}
