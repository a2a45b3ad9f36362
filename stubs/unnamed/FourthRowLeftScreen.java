// Stand-in for the game's FourthRowLeftScreen: only the members the sources use.
package unnamed;

public class FourthRowLeftScreen {
    public FourthRowLeftScreen(OptionsScreen p0, GameSettings settings, Object p2) {
    }
}
