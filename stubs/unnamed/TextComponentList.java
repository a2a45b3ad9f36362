// Stand-in for the game's TextComponentList: only the members the sources use.
package unnamed;

public class TextComponentList extends TextComponent {
    public TextComponentList(Object p0) {
    }
}
