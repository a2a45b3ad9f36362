// Stand-in for the game's ValueOptionButton: only the members the sources use.
package unnamed;

public class ValueOptionButton {
    public ValueOptionButton(int p0, int i, int j, GameSettings.Options option, String p4) {
    }
}
