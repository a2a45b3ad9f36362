// Stand-in for the game's TranslationTextComponent: only the members the sources use.
package unnamed;

public class TranslationTextComponent extends TextComponent {
    public TranslationTextComponent(Object p0) {
    }
}
