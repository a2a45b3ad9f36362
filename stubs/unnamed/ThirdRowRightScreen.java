// Stand-in for the game's ThirdRowRightScreen: only the members the sources use.
package unnamed;

public class ThirdRowRightScreen {
    public ThirdRowRightScreen(OptionsScreen p0, GameSettings settings) {
    }
}
