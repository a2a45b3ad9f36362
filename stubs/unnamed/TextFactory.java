// Stand-in for the game's TextFactory: only the members the sources use.
package unnamed;

public class TextFactory {

    public static TextComponent decorate(ItemSink p0, TextComponent p1, ItemSink p2) {
        return null;
    }
}
