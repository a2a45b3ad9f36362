// Stand-in for the game's CustomNameText: only the members the sources use.
package unnamed;

public class CustomNameText extends TextComponent {
    public CustomNameText(String p0) {
    }
}
