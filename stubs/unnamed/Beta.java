// Stand-in for the game's Beta: only the members the sources use.
package unnamed;

public class Beta {
}
