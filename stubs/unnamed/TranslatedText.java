// Stand-in for the game's TranslatedText: only the members the sources use.
package unnamed;

public class TranslatedText extends TextComponent {
    public TranslatedText(String key, Object... args) {
    }
}
