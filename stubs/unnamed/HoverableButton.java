// Stand-in for the game's HoverableButton: only the members the sources use.
package unnamed;

public class HoverableButton extends Button {
    public GameSettings.Options getOptions() {
        return null;
    }
}
