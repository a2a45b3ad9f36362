// Stand-in for the game's Path: only the members the sources use.
package unnamed;

public class Path {
}
