// Stand-in for the game's TranslationComponent: only the members the sources use.
package unnamed;

public class TranslationComponent {
    public TranslationComponent(String p0, Object... p1) {
    }
}
