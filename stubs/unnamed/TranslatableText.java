// Stand-in for the game's TranslatableText: only the members the sources use.
package unnamed;

public class TranslatableText extends TextComponent {
    public TranslatableText(String p0) {
    }

    public TranslatableText(String al, Object[] variables) {
    }
}
