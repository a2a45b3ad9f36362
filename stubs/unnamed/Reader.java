// Stand-in for the game's Reader: only the members the sources use.
package unnamed;

public class Reader {
}
