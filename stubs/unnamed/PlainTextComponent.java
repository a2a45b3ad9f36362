// Stand-in for the game's PlainTextComponent: only the members the sources use.
package unnamed;

public class PlainTextComponent extends TextComponent {
    public PlainTextComponent(String p0) {
    }
}
