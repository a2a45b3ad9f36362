// Stand-in for the game's Token: only the members the sources use.
package unnamed;

public class Token {
}
