// Stand-in for the game's MainMenuScreen: only the members the sources use.
package unnamed;

public class MainMenuScreen {
}
