// Stand-in for the game's TextButton: only the members the sources use.
package unnamed;

public class TextButton {
    public TextButton(int p0, Object p1, int p2, String p3) {
    }
}
