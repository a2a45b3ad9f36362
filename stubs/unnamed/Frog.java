// Stand-in for the game's Frog: only the members the sources use.
package unnamed;

public class Frog {
}
