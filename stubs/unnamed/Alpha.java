// Stand-in for the game's Alpha: only the members the sources use.
package unnamed;

public class Alpha {
}
