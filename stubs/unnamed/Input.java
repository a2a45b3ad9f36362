// Stand-in for the game's Input: only the members the sources use.
package unnamed;

public class Input {
}
