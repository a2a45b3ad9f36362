// Stand-in for the game's MultiplayerScreen: only the members the sources use.
package unnamed;

public class MultiplayerScreen {
}
