// Stand-in for the game's TextElement: only the members the sources use.
package unnamed;

public class TextElement {
    public TextElement(String id) {
    }
}
