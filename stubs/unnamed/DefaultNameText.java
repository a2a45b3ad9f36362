// Stand-in for the game's DefaultNameText: only the members the sources use.
package unnamed;

public class DefaultNameText extends TextComponent {
    public DefaultNameText(String p0) {
    }
}
