// Stand-in for the game's Length: only the members the sources use.
package unnamed;

public class Length {
}
