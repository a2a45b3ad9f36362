// Stand-in for the game's Allay: only the members the sources use.
package unnamed;

public class Allay {
}
