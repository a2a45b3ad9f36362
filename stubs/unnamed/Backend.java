// Stand-in for the game's Backend: only the members the sources use.
package unnamed;

public class Backend {
}
