// Stand-in for the game's PlainText: only the members the sources use.
package unnamed;

public class PlainText extends TextComponent {
    public PlainText(String s) {
    }
}
