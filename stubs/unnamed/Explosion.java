// Stand-in for the game's Explosion: only the members the sources use.
package unnamed;

public class Explosion {
}
