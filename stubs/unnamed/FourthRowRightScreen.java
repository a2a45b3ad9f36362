// Stand-in for the game's FourthRowRightScreen: only the members the sources use.
package unnamed;

public class FourthRowRightScreen {
    public FourthRowRightScreen(OptionsScreen p0, GameSettings settings) {
    }
}
