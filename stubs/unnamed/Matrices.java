// Stand-in for the game's Matrices: only the members the sources use.
package unnamed;

public class Matrices {
}
