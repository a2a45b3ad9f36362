// Stand-in for the game's Gamma: only the members the sources use.
package unnamed;

public class Gamma {
}
