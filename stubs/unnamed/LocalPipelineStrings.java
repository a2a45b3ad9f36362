// Stand-in for the game's LocalPipelineStrings: only the members the sources use.
package unnamed;

public class LocalPipelineStrings {
    public static String xorText(String p0) {
        return p0;
    }
}
