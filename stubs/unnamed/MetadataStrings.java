// Stand-in for the game's MetadataStrings: only the members the sources use.
package unnamed;

public class MetadataStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
