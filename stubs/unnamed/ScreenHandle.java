// Stand-in for the game's ScreenHandle: only the members the sources use.
package unnamed;

public class ScreenHandle {
}
