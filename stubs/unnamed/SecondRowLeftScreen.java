// Stand-in for the game's SecondRowLeftScreen: only the members the sources use.
package unnamed;

public class SecondRowLeftScreen {
    public SecondRowLeftScreen(OptionsScreen p0, GameSettings settings) {
    }
}
