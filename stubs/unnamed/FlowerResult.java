// Stand-in for the game's FlowerResult: only the members the sources use.
package unnamed;

public class FlowerResult {
}
