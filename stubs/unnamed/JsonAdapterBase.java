// Stand-in for the game's JsonAdapterBase: only the members the sources use.
package unnamed;

public class JsonAdapterBase {
    public static JsonAdapterBase UNCOPYABLE_STRINGS;

    public static JsonAdapterBase BYTES;

    public String getName() {
        return null;
    }

    public String decodeString(String p0) {
        return null;
    }
}
