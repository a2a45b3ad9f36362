// Stand-in for the game's FifthRowLeftScreen: only the members the sources use.
package unnamed;

public class FifthRowLeftScreen {
    public FifthRowLeftScreen(OptionsScreen p0) {
    }
}
