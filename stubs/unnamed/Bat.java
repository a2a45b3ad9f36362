// Stand-in for the game's Bat: only the members the sources use.
package unnamed;

public class Bat {
}
