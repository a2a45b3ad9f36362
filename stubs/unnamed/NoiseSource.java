// Stand-in for the game's NoiseSource: only the members the sources use.
package unnamed;

public class NoiseSource {
}
