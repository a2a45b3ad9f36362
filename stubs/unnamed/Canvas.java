// Stand-in for the game's Canvas: only the members the sources use.
package unnamed;

public class Canvas {
}
