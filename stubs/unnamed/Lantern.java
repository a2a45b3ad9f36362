// Stand-in for the game's Lantern: only the members the sources use.
package unnamed;

public class Lantern {
}
