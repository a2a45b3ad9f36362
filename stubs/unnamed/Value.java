// Stand-in for the game's Value: only the members the sources use.
package unnamed;

public class Value {
    public static GapStart gapStart;

    public String name;

    public static Value[] getValues() {
        return null;
    }

    public Texture getTexture() {
        return null;
    }

    public CharSequence getValue() {
        return null;
    }

    public String getTagName() {
        return null;
    }
}
