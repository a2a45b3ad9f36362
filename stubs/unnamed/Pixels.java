// Stand-in for the game's Pixels: only the members the sources use.
package unnamed;

public class Pixels {
}
