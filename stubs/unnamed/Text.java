// Stand-in for the game's Text: only the members the sources use.
package unnamed;

public class Text extends TextComponent implements DisplayName {
    public Text(String p0) {
    }

    public Text() {
    }

    public Attributes getAttributes() {
        return null;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String getString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String translate(String p0) {
        return p0;
    }

    public FormattedText getParent() {
        return null;
    }

    public static Object fromString(String p0) {
        return null;
    }

    public static String of(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
