// Stand-in for the game's ThirdRowLeftScreen: only the members the sources use.
package unnamed;

public class ThirdRowLeftScreen {
    public ThirdRowLeftScreen(OptionsScreen p0, GameSettings settings) {
    }
}
