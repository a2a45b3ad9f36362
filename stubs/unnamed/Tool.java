// Stand-in for the game's Tool: only the members the sources use.
package unnamed;

public class Tool extends Kind {
}
