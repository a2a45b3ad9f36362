// Stand-in for the game's FifthRowRightScreen: only the members the sources use.
package unnamed;

public class FifthRowRightScreen {
    public FifthRowRightScreen(OptionsScreen p0, GameSettings settings) {
    }
}
