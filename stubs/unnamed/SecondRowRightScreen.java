// Stand-in for the game's SecondRowRightScreen: only the members the sources use.
package unnamed;

public class SecondRowRightScreen {
    public SecondRowRightScreen(OptionsScreen p0, GameSettings settings) {
    }
}
