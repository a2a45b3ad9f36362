// Stand-in for the game's ScreenArgs: only the members the sources use.
package unnamed;

public class ScreenArgs {
}
