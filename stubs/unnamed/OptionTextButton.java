// Stand-in for the game's OptionTextButton: only the members the sources use.
package unnamed;

public class OptionTextButton {
    public OptionTextButton(int p0, int k, int l, GameOptions.Options option, String p4) {
    }
}
