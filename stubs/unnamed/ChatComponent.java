// Stand-in for the game's ChatComponent: only the members the sources use.
package unnamed;

public class ChatComponent extends TextComponent {
    public ChatComponent(net.minecraft.client.Minecraft mc) {
    }

    public ChatComponent(String p0, Object... p1) {
    }

    public static class Serializer {
        public static Object deserialize(String p0) {
            return null;
        }

        public static int serialize(Object p0) {
            return 0;
        }
    }

    public Attributes getAttributes() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String getTagName() {
        return null;
    }

    public void drawChat(int updateCounter) {
    }

    public Style getStyle() {
        return null;
    }
}
