// Stand-in for the game's ChatLine: only the members the sources use.
package unnamed;

public class ChatLine extends TextComponent {
    public ChatLine(Object p0) {
    }
}
