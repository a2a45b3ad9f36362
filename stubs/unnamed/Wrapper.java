// Stand-in for the game's Wrapper: only the members the sources use.
package unnamed;

public class Wrapper {
}
