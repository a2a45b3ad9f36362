// Stand-in for the game's Timing: only the members the sources use.
package unnamed;

public class Timing {
}
