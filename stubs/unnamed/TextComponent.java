// Stand-in for the game's TextComponent: only the members the sources use.
package unnamed;

public class TextComponent extends RenderLayer implements DisplayName {
    public TextComponent(String p0) {
    }

    public TextComponent(String p0, Object p1) {
    }

    public String getString() {
        return null;
    }

    public static class Serializer {
        public static TextComponent fromJson(String p0) {
            return null;
        }

        public static String toJson(TextComponent p0) {
            return null;
        }
    }

    public TextComponent() {
    }

    public String getTypeId() {
        return null;
    }

    public Attributes getAttributes() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String getText() {
        return null;
    }

    public String getFormattedText() {
        return null;
    }

    public boolean isVisible() {
        return false;
    }

    public String getUnformattedText() {
        return null;
    }
}
