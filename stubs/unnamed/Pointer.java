// Stand-in for the game's Pointer: only the members the sources use.
package unnamed;

public class Pointer {
}
