// Stand-in for the game's FirstRowLeftScreen: only the members the sources use.
package unnamed;

public class FirstRowLeftScreen {
    public FirstRowLeftScreen(OptionsScreen p0) {
    }
}
