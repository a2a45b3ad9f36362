// Stand-in for the game's Id: only the members the sources use.
package unnamed;

public class Id {
}
