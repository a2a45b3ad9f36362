// Stand-in for the game's Cod: only the members the sources use.
package unnamed;

public class Cod {
}
