// Stand-in for the game's TranslatedTextComponent: only the members the sources use.
package unnamed;

public class TranslatedTextComponent extends TextComponent {
    public TranslatedTextComponent(String p0) {
    }
}
