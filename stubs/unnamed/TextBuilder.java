// Stand-in for the game's TextBuilder: only the members the sources use.
package unnamed;

public class TextBuilder {
    public TextBuilder(String p0) {
    }

    public void appendComponent(TextComponent p0) {
    }

    public void appendText(String p0) {
    }

    public String getValue() {
        return null;
    }
}
