// Stand-in for the game's WindowInfo: only the members the sources use.
package unnamed;

public class WindowInfo {
}
