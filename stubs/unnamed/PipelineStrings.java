// Stand-in for the game's PipelineStrings: only the members the sources use.
package unnamed;

public class PipelineStrings {
    public static String xorText(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
