// Stand-in for the game's LiteralText: only the members the sources use.
package unnamed;

public class LiteralText extends Text {
    public LiteralText(String p0) {
    }

    public Attributes getAttributes() {
        return null;
    }
}
