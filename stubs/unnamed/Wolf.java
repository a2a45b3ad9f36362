// Stand-in for the game's Wolf: only the members the sources use.
package unnamed;

public class Wolf {
}
