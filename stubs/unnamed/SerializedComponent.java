// Stand-in for the game's SerializedComponent: only the members the sources use.
package unnamed;

public class SerializedComponent {
    public static class Serializer {
        public static SerializedComponent deserialize(String p0) {
            return null;
        }

        public static String serialize(SerializedComponent nbtTag) {
            return null;
        }
    }
}
